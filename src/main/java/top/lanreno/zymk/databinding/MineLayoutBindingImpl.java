/*
 * Keeps the text views of mine_layout in step with a MineViewModel by watching four of its
 * LiveData fields: user, email, integral and weChat. A bit set in mDirtyFlags records what
 * changed. Setting the model sets 0x10, a value change on one LiveData sets its own bit from 0x1
 * to 0x8, and invalidateAll sets 0x20. executeBindings later takes and clears the bits under the
 * lock, re-reads only the affected LiveData, re-registers observation of them and pushes their
 * values into the views. Every bit change is made while holding the instance lock, so a change
 * that arrives during a pass sets a fresh bit for the next pass.
 */
package top.lanreno.zymk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import top.lanreno.zymk.R;

@SuppressWarnings("unchecked")
public class MineLayoutBindingImpl extends MineLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 25-element array that mapBindings fills. Slots 0 to 5 are
        // absent here: slot 0 is the root, and slots 1 to 5 are the bound text views, which
        // mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.login_view, 8);
        sViewsWithIds.put(R.id.login, 9);
        sViewsWithIds.put(R.id.login_success_view, 10);
        sViewsWithIds.put(R.id.change_info, 11);
        sViewsWithIds.put(R.id.exit, 12);
        sViewsWithIds.put(R.id.logout, 13);
        sViewsWithIds.put(R.id.wechet_connect_methon, 14);
        sViewsWithIds.put(R.id.email_connect_methon, 15);
        sViewsWithIds.put(R.id.special_view, 16);
        sViewsWithIds.put(R.id.login_scan, 17);
        sViewsWithIds.put(R.id.point_add, 18);
        sViewsWithIds.put(R.id.vip_open, 19);
        sViewsWithIds.put(R.id.point_record, 20);
        sViewsWithIds.put(R.id.order_record, 21);
        sViewsWithIds.put(R.id.burn_record, 22);
        sViewsWithIds.put(R.id.mine_collection, 23);
        sViewsWithIds.put(R.id.collection_no_login, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 is the array size and must cover the highest slot used, which is 24 for
        // collection_no_login.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3, one for each LiveData handled
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags that mapBindings used to find these tag-located views, so the tags are
        // free again once the views are captured.
        this.account.setTag(null);
        this.emailContext.setTag(null);
        this.integral.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.phone.setTag(null);
        this.wechatContext.setTag(null);
        // Marks the root as belonging to this binding, then requests a first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, which drops pending bits. 0x20 is part
                // of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38), so all four
                // view groups are refreshed anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a bit for a LiveData change that has not yet been applied,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the same id this class passes to notifyPropertyChanged, is accepted.
        // Any other id returns false, and the value is ignored.
        if (5 == variableId) {
            setViewmodel((com.dorrilix.aik.viewmodel.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dorrilix.aik.viewmodel.MineViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is also part of every group mask, so a new model, or null, rebinds all five
            // text views and re-registers all four LiveData observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 user, 1 email, 2
        // integral, 3 weChat. An unknown slot returns false, and no rebind follows from it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUser((androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.UserInfomation>) object, fieldId);
            case 1 :
                return onChangeViewmodelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIntegral((androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.IntegralBean>) object, fieldId);
            case 3 :
                return onChangeViewmodelWeChat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelUser(androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.UserInfomation> ViewmodelUser, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, marks the user group dirty;
        // returning true lets the superclass schedule a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIntegral(androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.IntegralBean> ViewmodelIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelWeChat(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWeChat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed under the lock so that a concurrent change can set new bits
        // for a later pass without being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserPhone = null;
        java.lang.String viewmodelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.UserInfomation> viewmodelUser = null;
        java.lang.String viewmodelWeChatGetValue = null;
        java.lang.String viewmodelUserGetValueNickName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelEmail = null;
        androidx.lifecycle.MutableLiveData<com.dorrilix.aik.bean.IntegralBean> viewmodelIntegral = null;
        com.dorrilix.aik.viewmodel.MineViewModel viewmodel = mViewmodel;
        com.dorrilix.aik.bean.UserInfomation viewmodelUserGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWeChat = null;
        com.dorrilix.aik.bean.IntegralBean viewmodelIntegralGetValue = null;
        java.lang.String viewmodelIntegralGetValueIntegral = null;

        // 0x3f is the union of all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new user value sets 0x1. Since 0x1 & 0x31 is nonzero and 0x1 & 0x32, 0x34
            // and 0x38 are all zero, only account and phone are updated in this pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.user
                        viewmodelUser = viewmodel.user;
                    }
                    // This registration runs even when viewmodel is null, so local field 0 always
                    // follows the model's current user LiveData, or none, rather than a previously
                    // bound one.
                    updateLiveDataRegistration(0, viewmodelUser);


                    if (viewmodelUser != null) {
                        // read viewmodel.user.getValue()
                        viewmodelUserGetValue = viewmodelUser.getValue();
                    }


                    // A null user value leaves both nickName and phone null, and the account and
                    // phone views are then set to null.
                    if (viewmodelUserGetValue != null) {
                        // read viewmodel.user.getValue().phone
                        viewmodelUserPhone = viewmodelUserGetValue.getPhone();
                        // read viewmodel.user.getValue().nickName
                        viewmodelUserGetValueNickName = viewmodelUserGetValue.getNickName();
                    }
            }
            // Email group: triggered by 0x2, a new model or a full invalidation, and it feeds only
            // emailContext.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.email
                        viewmodelEmail = viewmodel.email;
                    }
                    updateLiveDataRegistration(1, viewmodelEmail);


                    if (viewmodelEmail != null) {
                        // read viewmodel.email.getValue()
                        viewmodelEmailGetValue = viewmodelEmail.getValue();
                    }
            }
            // Integral group: the LiveData holds an IntegralBean, and only its integral property
            // reaches the view.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.integral
                        viewmodelIntegral = viewmodel.integral;
                    }
                    updateLiveDataRegistration(2, viewmodelIntegral);


                    if (viewmodelIntegral != null) {
                        // read viewmodel.integral.getValue()
                        viewmodelIntegralGetValue = viewmodelIntegral.getValue();
                    }


                    // A null bean leaves viewmodelIntegralGetValueIntegral null, which is what the
                    // integral view then receives.
                    if (viewmodelIntegralGetValue != null) {
                        // read viewmodel.integral.getValue().integral
                        viewmodelIntegralGetValueIntegral = viewmodelIntegralGetValue.getIntegral();
                    }
            }
            // WeChat group: mirrors the email group, with its own slot 3 and bit 0x8.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.weChat
                        viewmodelWeChat = viewmodel.weChat;
                    }
                    updateLiveDataRegistration(3, viewmodelWeChat);


                    if (viewmodelWeChat != null) {
                        // read viewmodel.weChat.getValue()
                        viewmodelWeChatGetValue = viewmodelWeChat.getValue();
                    }
            }
        }
        // View writes reuse the same masks as the reads above, so a view is only written in a pass
        // where its value was just read.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, viewmodelUserGetValueNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewmodelUserPhone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailContext, viewmodelEmailGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integral, viewmodelIntegralGetValueIntegral);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatContext, viewmodelWeChatGetValue);
        }
    }
}
