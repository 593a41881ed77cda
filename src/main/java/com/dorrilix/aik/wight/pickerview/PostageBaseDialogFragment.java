package com.dorrilix.aik.wight.pickerview;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrilix.aik.ui.dialog.PostageMethonDialog;

/**
 * Base of the postage dialog: like BaseDialogFragment, with the current postage choice and whether
 * the order is paid in points.
 */
public abstract class PostageBaseDialogFragment extends DialogFragment {
    private static final String ARG_TYPE = "type";
    private static final String ARG_TAG = "tag";
    private static final String ARG_CURRENT = "current";
    private static final String ARG_INTEGRAL = "is_integral_post";

    protected int tag;
    /**
     * Width of the dialog in percent of the screen; 0 keeps the dialog's own width.
     */
    protected int type;
    protected boolean isIntegralPost;
    protected PostageMethonDialog.PostageBean current;
    protected PostageListener actionListener;

    public static <T extends PostageBaseDialogFragment> T newInstance(Class<T> cls, int type, PostageListener actionListener, int tag, PostageMethonDialog.PostageBean current, boolean isIntegralPost) {
        T fragment;
        try {
            fragment = cls.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_TAG, tag);
        args.putSerializable(ARG_CURRENT, current);
        args.putBoolean(ARG_INTEGRAL, isIntegralPost);
        fragment.setArguments(args);
        fragment.actionListener = actionListener;
        fragment.type = type;
        fragment.tag = tag;
        fragment.current = current;
        fragment.isIntegralPost = isIntegralPost;
        return fragment;
    }

    protected abstract Dialog createDialog(Bundle savedInstanceState);

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt(ARG_TYPE);
            tag = args.getInt(ARG_TAG);
            current = (PostageMethonDialog.PostageBean) args.getSerializable(ARG_CURRENT);
            isIntegralPost = args.getBoolean(ARG_INTEGRAL);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return createDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getShowsDialog() ? null : createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (type > 0 && dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(getResources().getDisplayMetrics().widthPixels * type / 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Done hands the dialog and its tag to the listener, cancel only tells it; both then close.
     */
    protected void attachActions(View done, View cancel) {
        if (done != null) {
            done.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onDoneClick(this, tag);
                }
                dismiss();
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onCancelClick(this);
                }
                dismiss();
            });
        }
    }
}
