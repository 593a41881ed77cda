/*
 * Shows seven string LiveData fields of a ConfirmViewModel in seven text views of the
 * order-confirmation layout and updates them as values change. In mDirtyFlags, bits 0 to 6 stand
 * for those LiveData in slots 0 to 6, bit 7 (0x80) for the view model, and bit 8 (0x100) for a
 * full refresh. Each field's mask is its own bit plus 0x180, so a new model or invalidateAll
 * refreshes all seven, while a single LiveData change refreshes only its own view. onFieldChange
 * sets a bit and the base class requests a rebind; executeBindings then takes the bits, re-reads
 * and re-registers the flagged LiveData, and writes the text views.
 */
package top.lanreno.zymk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.lanreno.zymk.R;

public class ConfirmOrderActivityBindingImpl extends ConfirmOrderActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 8 to 17 are views with ids. Indexes 0 to 7 are the root and the seven bound text
        // views, so the bindings array holds 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.address_view, 10);
        sViewsWithIds.put(R.id.address_top, 11);
        sViewsWithIds.put(R.id.address_text, 12);
        sViewsWithIds.put(R.id.goodslist, 13);
        sViewsWithIds.put(R.id.dealer_text, 14);
        sViewsWithIds.put(R.id.pay_view, 15);
        sViewsWithIds.put(R.id.remark_view, 16);
        sViewsWithIds.put(R.id.pay_start, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ConfirmOrderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ConfirmOrderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches the seven LiveData slots. The arguments follow the base constructor's
        // parameter order, not index order: goodsTotalAmount is index 2, totalAccount is index 1
        // and totalPrice is index 7.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the root and the seven text views with bound values. Views
        // listed in sViewsWithIds keep theirs.
        this.gasFeeText.setTag(null);
        this.goodsPriceText.setTag(null);
        this.goodsTotalAmount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payMethonText.setTag(null);
        this.postageText.setTag(null);
        this.totalAccount.setTag(null);
        this.totalPrice.setTag(null);
        setRootTag(root);
        // Sets bit 0x100, replacing the all-ones starting value of mDirtyFlags, so the first pass
        // fills all seven text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask from 0x181 to 0x1c0, so this one bit refreshes all
                // seven views.
                mDirtyFlags = 0x100L;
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
        // 5 is the id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((com.dorrilix.aik.viewmodel.ConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.ConfirmViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every field mask, so a new or null model re-reads all seven LiveData and
            // moves every observer.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 total, 1 gas_fee, 2
        // goodsPrice, 3 payMethonString, 4 goodsTotalPrice, 5 postString, 6 totalAccount. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelGasFee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelGoodsPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelPayMethonString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelGoodsTotalPrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelPostString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelTotalAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelTotal(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_total, int fieldId) {
        // Only fieldId 0, a whole-value change, is handled. Each handler sets 1 shifted left by
        // its slot number, from 0x1 up to 0x40, and returning true lets the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGasFee(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_gasFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGoodsPrice(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_goodsPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPayMethonString(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_payMethonString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelGoodsTotalPrice(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_goodsTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPostString(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_postString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalAccount(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel_totalAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTotalValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTotal = null;
        java.lang.String viewmodelGasFeeValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGoodsPrice = null;
        java.lang.String viewmodelPayMethonStringValue = null;
        java.lang.String viewmodelGoodsTotalPriceValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPostString = null;
        java.lang.String viewmodelTotalAccountValue = null;
        java.lang.String viewmodelPostStringValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelTotalAccount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPayMethonString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGasFee = null;
        java.lang.String viewmodelGoodsPriceValue = null;
        com.dorrilix.aik.viewmodel.ConfirmViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelGoodsTotalPrice = null;

        // 0x1ff covers all nine bits, so any pending change enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Example: if only gas_fee changed, dirtyFlags is 0x2. 0x2 & 0x181 is 0, so total
                // is skipped, and 0x2 & 0x182 is 0x2, so only gas_fee is read and only gasFeeText
                // is written.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.total
                            viewmodelTotal = viewmodel.total;
                        }
                        // Registration also runs with null, which detaches slot 0 when there is no
                        // model or total is null.
                        updateLiveDataRegistration(0, viewmodelTotal);

                        // A missing model, LiveData or value leaves null, and the text view is set
                        // to null.
                        if (viewmodelTotal != null) {
                            // read viewmodel.total.getValue()
                            viewmodelTotalValueGetValue = viewmodelTotal.getValue();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.gas_fee
                            viewmodelGasFee = viewmodel.gas_fee;
                        }
                        updateLiveDataRegistration(1, viewmodelGasFee);

                        if (viewmodelGasFee != null) {
                            // read viewmodel.gas_fee.getValue()
                            viewmodelGasFeeValue = viewmodelGasFee.getValue();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.goodsPrice
                            viewmodelGoodsPrice = viewmodel.goodsPrice;
                        }
                        updateLiveDataRegistration(2, viewmodelGoodsPrice);

                        if (viewmodelGoodsPrice != null) {
                            // read viewmodel.goodsPrice.getValue()
                            viewmodelGoodsPriceValue = viewmodelGoodsPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.payMethonString
                            viewmodelPayMethonString = viewmodel.payMethonString;
                        }
                        updateLiveDataRegistration(3, viewmodelPayMethonString);

                        if (viewmodelPayMethonString != null) {
                            // read viewmodel.payMethonString.getValue()
                            viewmodelPayMethonStringValue = viewmodelPayMethonString.getValue();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.goodsTotalPrice
                            viewmodelGoodsTotalPrice = viewmodel.goodsTotalPrice;
                        }
                        updateLiveDataRegistration(4, viewmodelGoodsTotalPrice);

                        if (viewmodelGoodsTotalPrice != null) {
                            // read viewmodel.goodsTotalPrice.getValue()
                            viewmodelGoodsTotalPriceValue = viewmodelGoodsTotalPrice.getValue();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.postString
                            viewmodelPostString = viewmodel.postString;
                        }
                        updateLiveDataRegistration(5, viewmodelPostString);

                        if (viewmodelPostString != null) {
                            // read viewmodel.postString.getValue()
                            viewmodelPostStringValue = viewmodelPostString.getValue();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.totalAccount
                            viewmodelTotalAccount = viewmodel.totalAccount;
                        }
                        updateLiveDataRegistration(6, viewmodelTotalAccount);

                        if (viewmodelTotalAccount != null) {
                            // read viewmodel.totalAccount.getValue()
                            viewmodelTotalAccountValue = viewmodelTotalAccount.getValue();
                        }
                }
        }
        // Each write uses the same mask as its read, so the local value used here was just
        // refreshed and is not a stale null.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gasFeeText, viewmodelGasFeeValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceText, viewmodelGoodsPriceValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTotalAmount, viewmodelGoodsTotalPriceValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payMethonText, viewmodelPayMethonStringValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postageText, viewmodelPostStringValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAccount, viewmodelTotalAccountValue);
        }
        // totalPrice shows viewmodel.total, while the totalAccount view above shows
        // viewmodel.totalAccount.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, viewmodelTotalValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.total
        flag 1 (0x2L): viewmodel.gas_fee
        flag 2 (0x4L): viewmodel.goodsPrice
        flag 3 (0x8L): viewmodel.payMethonString
        flag 4 (0x10L): viewmodel.goodsTotalPrice
        flag 5 (0x20L): viewmodel.postString
        flag 6 (0x40L): viewmodel.totalAccount
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
    flag mapping end*/
}
