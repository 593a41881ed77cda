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

/**
 * Base of the picker dialogs. Shown as a dialog it uses createDialog; embedded as a plain fragment
 * it uses createView. Subclasses hook their done and cancel views up with attachActions.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private static final String ARG_WIDTH = "window_width_percent";
    private static final String ARG_TAG = "tag";

    protected int tag;
    protected int windowWidthPercent;
    protected ActionListener actionListener;

    public static <T extends BaseDialogFragment> T newInstance(Class<T> cls, int windowWidthPercent, ActionListener actionListener, int tag) {
        T fragment;
        try {
            fragment = cls.newInstance();
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot create " + cls.getName(), e);
        }
        Bundle args = new Bundle();
        args.putInt(ARG_WIDTH, windowWidthPercent);
        args.putInt(ARG_TAG, tag);
        fragment.setArguments(args);
        fragment.actionListener = actionListener;
        fragment.windowWidthPercent = windowWidthPercent;
        fragment.tag = tag;
        return fragment;
    }

    protected abstract Dialog createDialog(Bundle savedInstanceState);

    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            windowWidthPercent = getArguments().getInt(ARG_WIDTH);
            tag = getArguments().getInt(ARG_TAG);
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

    /**
     * A positive percent sets the dialog's width to that share of the screen; 0 keeps the
     * dialog's own width.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (windowWidthPercent > 0 && dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            int width = getResources().getDisplayMetrics().widthPixels * windowWidthPercent / 100;
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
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
