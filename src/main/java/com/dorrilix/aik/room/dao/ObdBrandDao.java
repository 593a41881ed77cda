package com.dorrilix.aik.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dorrilix.aik.room.bean.ChildrenBeanDao;

/**
 * Access to the cached OBD brand list, a single row of the obd_brand table.
 */
@Dao
public interface ObdBrandDao {

    /**
     * The cached row, or null when nothing was stored yet.
     */
    @Query("SELECT * FROM obd_brand LIMIT 1")
    ChildrenBeanDao getAllData();

    @Insert
    void saveAllBrands(ChildrenBeanDao childrenBeanDao);

    @Update
    void updateBrands(ChildrenBeanDao childrenBeanDao);
}
