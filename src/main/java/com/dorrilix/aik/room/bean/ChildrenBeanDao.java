package com.dorrilix.aik.room.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Row of the cached OBD brand list, the entity of ObdDataBase: content is the Gson JSON of a List
 * of ChildrenBean.
 */
@Entity(tableName = "obd_brand")
public class ChildrenBeanDao {
    @PrimaryKey
    private int id;
    private String content;

    public ChildrenBeanDao(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
