/*
 * Fills the order detail screen from a view model whose bean LiveData holds order data; the mall
 * order response inside that data supplies the address, order number, remark, creation time and a
 * combined line built from two values plus the phone. Three dirty bits track a bean change, a
 * replaced view model and a full invalidate. Setters and the LiveData observer set a bit and
 * request a rebind. executeBindings then snapshots and clears the bits, re-registers the observer
 * on the current bean, walks a null-guarded getter chain and writes five text views. Only those
 * five views, all found by their layout tags, receive values; the other views are plain
 * references.
 */
package top.lanreno.zymk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrilix.aik.viewmodel.OrderDetailViewModel;

import top.lanreno.zymk.R;

public class OrderDetailActivityLayoutBindingImpl extends OrderDetailActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included sublayouts.
        sIncludes = null;
        // Slots 1 to 5 hold the bound text views found by their tags, so the ids start at slot 6
        // and run to slot 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.timeCounter, 8);
        sViewsWithIds.put(R.id.address_view, 9);
        sViewsWithIds.put(R.id.goodslist, 10);
        sViewsWithIds.put(R.id.goods_fee, 11);
        sViewsWithIds.put(R.id.goods_amount, 12);
        sViewsWithIds.put(R.id.goods_price, 13);
        sViewsWithIds.put(R.id.pay_type, 14);
        sViewsWithIds.put(R.id.wuliutype, 15);
        sViewsWithIds.put(R.id.wuliu_number_view, 16);
        sViewsWithIds.put(R.id.wuliu_number, 17);
        sViewsWithIds.put(R.id.bottom_view, 18);
        sViewsWithIds.put(R.id.cancel, 19);
        sViewsWithIds.put(R.id.pay, 20);
        sViewsWithIds.put(R.id.bottom_text, 21);
        sViewsWithIds.put(R.id.refund, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderDetailActivityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots hold the root, the five tagged text views and seventeen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private OrderDetailActivityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // bean LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (com.dorrilix.aik.view.TimerTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Each tagged view has its lookup tag cleared once its slot is filled, and the root is
        // then tagged with this binding by setRootTag.
        this.addressText.setTag(null);
        this.addressTop.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNo.setTag(null);
        this.orderRemark.setTag(null);
        this.orderTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views show data as soon as a view model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; with the 0x7 mask in executeBindings it forces
                // every value to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is routed to setViewmodel; any other id returns false and changes
        // nothing.
        if (5 == variableId) {
            setViewmodel((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OrderDetailViewModel viewmodel) {
        // The field is written before the flag is set, so the pass that follows reads the new view
        // model.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x2 records a replaced view model; it is OR-ed in so that a pending bean-change
            // bit is kept.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the bindable view model property has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the bean LiveData; any other slot returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBean((androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.OrderData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBean(androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.OrderData> ViewmodelBean, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is handled: it sets bit 0x1, and returning true asks the base class
            // to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a setter or LiveData change that lands
        // during this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelBeanMallOrderResponseUserAddressViewmodelBeanMallOrderResponseSjViewmodelSpace = null;
        java.lang.String viewmodelBeanMallOrderResponseSj = null;
        java.lang.String viewmodelBeanMallOrderResponsePhone = null;
        java.lang.String viewmodelSpace = null;
        com.dorrilix.aik.viewmodel.OrderDetailViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelBeanMallOrderResponseOrderNo = null;
        java.lang.String viewmodelBeanMallOrderResponseRemark = null;
        java.lang.String viewmodelBeanMallOrderResponseCreateTime = null;
        com.dorrilix.aik.bean.MallOrderResponse viewmodelBeanMallOrderResponse = null;
        androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.OrderData> viewmodelBean = null;
        com.dorrilix.aik.bean.OrderData viewmodelBeanValue = null;
        java.lang.String viewmodelBeanMallOrderResponseUserAddress = null;

        // The mask covers all three bits, so any change recomputes everything; for example, a bean
        // change alone (0x1) still rereads space and the bean from the view model.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves both space and bean null.
                if (viewmodel != null) {
                    // read viewmodel.space
                    viewmodelSpace = viewmodel.space;
                }


                if (viewmodel != null) {
                    // read viewmodel.bean
                    viewmodelBean = viewmodel.bean;
                }
            // The observer in slot 0 is pointed at the current bean on every pass, because
            // replacing the view model can bring a different LiveData; passing null removes the
            // observer.
            updateLiveDataRegistration(0, viewmodelBean);


            // Each step of the getter chain is guarded, so a null at any step leaves every later
            // value null.
            if (viewmodelBean != null) {
                // read viewmodel.bean.getValue()
                viewmodelBeanValue = viewmodelBean.getValue();
            }


            if (viewmodelBeanValue != null) {
                // read viewmodel.bean.getValue().getMallOrderResponse()
                viewmodelBeanMallOrderResponse = viewmodelBeanValue.getMallOrderResponse();
            }


            // All six values are read together from the same mall order response.
            if (viewmodelBeanMallOrderResponse != null) {
                // read viewmodel.bean.getValue().getMallOrderResponse().getUserAddress()
                viewmodelBeanMallOrderResponseUserAddress = viewmodelBeanMallOrderResponse.getUserAddress();
                // read viewmodel.bean.getValue().getMallOrderResponse().getOrderNo()
                viewmodelBeanMallOrderResponseOrderNo = viewmodelBeanMallOrderResponse.getOrderNo();
                // read viewmodel.bean.getValue().getMallOrderResponse().getSj()
                viewmodelBeanMallOrderResponseSj = viewmodelBeanMallOrderResponse.getSj();
                // read viewmodel.bean.getValue().getMallOrderResponse().getCreateTime()
                viewmodelBeanMallOrderResponseCreateTime = viewmodelBeanMallOrderResponse.getCreateTime();
                // read viewmodel.bean.getValue().getMallOrderResponse().getPhone()
                viewmodelBeanMallOrderResponsePhone = viewmodelBeanMallOrderResponse.getPhone();
                // read viewmodel.bean.getValue().getMallOrderResponse().getRemark()
                viewmodelBeanMallOrderResponseRemark = viewmodelBeanMallOrderResponse.getRemark();
            }


                // read (viewmodel.bean.getValue().getMallOrderResponse().getSj()) + (viewmodel.space)
                viewmodelBeanMallOrderResponseUserAddressViewmodelBeanMallOrderResponseSjViewmodelSpace = (viewmodelBeanMallOrderResponseSj) + (viewmodelSpace);


                // read ((viewmodel.bean.getValue().getMallOrderResponse().getSj()) + (viewmodel.space)) + (viewmodel.bean.getValue().getMallOrderResponse().getPhone())
                viewmodelBeanMallOrderResponseUserAddressViewmodelBeanMallOrderResponseSjViewmodelSpace = (viewmodelBeanMallOrderResponseUserAddressViewmodelBeanMallOrderResponseSjViewmodelSpace) + (viewmodelBeanMallOrderResponsePhone);
        }
        // Views are written under the same mask. addressText gets sj, then space, then phone: for
        // sj "A", space " " and phone "555" it shows "A 555". The user address goes only to
        // addressTop.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewmodelBeanMallOrderResponseUserAddressViewmodelBeanMallOrderResponseSjViewmodelSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTop, viewmodelBeanMallOrderResponseUserAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNo, viewmodelBeanMallOrderResponseOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderRemark, viewmodelBeanMallOrderResponseRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTime, viewmodelBeanMallOrderResponseCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.bean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
