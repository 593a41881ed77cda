/*
 * Bottom picker dialog fragment that shows one of three wheel layouts chosen by the base class's
 * tag: a five-digit frequency with a fixed point for tag 0, two edit-item wheels for tag 2, and a
 * three-digit code otherwise. Each wheel's selection callback writes its text into a digit field
 * through setChangeText, and getSelectedItem joins those fields in the shape that matches the tag.
 * An optional preset string, held statically between newInstance and createDialog, moves the
 * wheels to their starting positions.
 */
package com.dorrilix.aik.wight.pickerview;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.dorrilix.aik.R;

import java.util.ArrayList;
import java.util.List;

public class SimplePickerDialog extends BaseDialogFragment {

    /**
     * Starting texts match the frequency wheels' initial positions (3, 1, 5, then 4 and 9 after
     * the point), so before any scroll and with no preset a tag 0 dialog reads 315.49.
     */
    public String digit1 = "3";
    public String digit2 = "1";
    public String digit3 = "5";
    public String digit4 = "4";
    public String digit5 = "9";

    /**
     * Looked up again on each createDialog; which ones get set depends on the tag, so the rest can
     * stay null.
     */
    PickerView pickerView1;
    PickerView pickerView2;
    PickerView pickerView3;
    PickerView pickerView4;
    PickerView pickerView5;
    PickerView pickerView6;

   /**
    * Static, so it is shared by all instances. The four-argument newInstance sets it and the
    * three-argument one clears it.
    */
   static String _defaltString;


    /**
     * Clears any preset left by an earlier call, since the static value is read later in
     * createDialog and not here.
     */
    public static SimplePickerDialog newInstance(int windowWidthPercent, ActionListener actionListener,int tag) {
        _defaltString = null;
        return newInstance(SimplePickerDialog.class, windowWidthPercent, actionListener,tag);
    }

    /**
     * Stores the preset for createDialog: tag 0 reads at least six characters such as 315.49, tag
     * 2 exactly two, other tags at least three digits.
     */
    public static SimplePickerDialog newInstance(int windowWidthPercent, ActionListener actionListener,int tag,String defaltString) {
        _defaltString = defaltString;
        return newInstance(SimplePickerDialog.class, windowWidthPercent, actionListener,tag);
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        if (tag == 0) {
            dialog.setContentView(R.layout.confirm_frequency_dialog_layout);

            pickerView1 = (PickerView) dialog.findViewById(R.id.pickerView1);
            pickerView2 = (PickerView) dialog.findViewById(R.id.pickerView2);
            pickerView3 = (PickerView) dialog.findViewById(R.id.pickerView3);
            pickerView4 = (PickerView) dialog.findViewById(R.id.pickerView4);
            pickerView5 = (PickerView) dialog.findViewById(R.id.pickerView5);
            pickerView6 = (PickerView) dialog.findViewById(R.id.pickerView6);


            /**
             * 0-9
             */
            pickerView1.setItems(Item.sampleItems(), item -> setChangeText(0, item.getText()));
            // Positions double as digits because the list runs 0 to 9, so position 3 shows 3.
            pickerView1.setSelectedItemPosition(3);
            // Loaded from the app's assets each time the dialog is built and shared by every wheel
            // below.
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "SpaceMono-Regular.ttf");
            pickerView1.setTypeface(typeface);

            /**
             * 0-9
             */
            pickerView2.setItems(Item.sampleItems(), item -> setChangeText(1, item.getText()));
            pickerView2.setSelectedItemPosition(1);
            pickerView2.setTypeface(typeface);

            /**
             * 0-9
             */
            pickerView3.setItems(Item.sampleItems(), item -> setChangeText(2, item.getText()));
            pickerView3.setSelectedItemPosition(5);
            pickerView3.setTypeface(typeface);
            /**
             * .
             */
            List<Item> ems = new ArrayList<>();
            ems.add(new Item("."));
            // Index -1 matches no case in setChangeText, so the fixed point never changes a digit
            // field.
            pickerView4.setItems(ems, item -> setChangeText(-1, item.getText()));
            pickerView4.setSelectedItemPosition(4);
            pickerView4.setTypeface(typeface);

            /**
             * 0-9
             */
            pickerView5.setItems(Item.sampleItems(), item -> setChangeText(3, item.getText()));
            pickerView5.setSelectedItemPosition(4);
            pickerView5.setTypeface(typeface);


            /**
             * 0-9
             */
            pickerView6.setItems(Item.sampleItems(), item -> setChangeText(4, item.getText()));
            pickerView6.setSelectedItemPosition(9);
            pickerView6.setTypeface(typeface);

            // Each preset character is parsed as a wheel position and index 3 is skipped as the
            // point, so 315.49 puts 3, 1, 5, 4, 9 on wheels 1, 2, 3, 5, 6. A non-digit throws, and
            // the catch leaves the wheels already moved where they are and the rest at their
            // defaults.
            if (!TextUtils.isEmpty(_defaltString) && _defaltString.length() >= 6) {
                try {
                    pickerView1.setSelectedItemPosition(Integer.parseInt(_defaltString.substring(0, 1)));
                    pickerView2.setSelectedItemPosition(Integer.parseInt(_defaltString.substring(1, 2)));
                    pickerView3.setSelectedItemPosition(Integer.parseInt(_defaltString.substring(2, 3)));
                    pickerView5.setSelectedItemPosition(Integer.parseInt(_defaltString.substring(4, 5)));
                    pickerView6.setSelectedItemPosition(Integer.parseInt(_defaltString.substring(5, 6)));
                } catch (Exception e) {
                }
            }

            attachActions(dialog.findViewById(R.id.done), dialog.findViewById(R.id.cancel));
        }else if(tag == 2){
            dialog.setContentView(R.layout.edit_item);

            pickerView1 = (PickerView) dialog.findViewById(R.id.pickerView1);
            pickerView2 = (PickerView) dialog.findViewById(R.id.pickerView2);

            String s1 = null, s2 = null;
            // The preset splits into one character per wheel only when it is exactly two long;
            // otherwise both wheels end at position 0.
            if (!TextUtils.isEmpty(_defaltString) && _defaltString.length() == 2) {
                s1 = _defaltString.substring(0, 1);
                s2 = _defaltString.substring(1, 2);
            }

            // Item.getPosition below maps a preset character back to its index in this edit-item
            // list.
            List<Item> items = Item.icEditItems();
            pickerView1.setItems(items, item -> setChangeText(0, item.getText()));
            pickerView1.setSelectedItemPosition(0);
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "SpaceMono-Regular.ttf");
            pickerView1.setTypeface(typeface);

            pickerView2.setItems(Item.icEditItems(), item -> setChangeText(1, item.getText()));
            pickerView2.setSelectedItemPosition(0);
            pickerView2.setTypeface(typeface);


            if (!TextUtils.isEmpty(s1) && !TextUtils.isEmpty(s2)) {
                pickerView1.setSelectedItemPosition(Item.getPosition(s1));
                pickerView2.setSelectedItemPosition(Item.getPosition(s2));
            }else{
                pickerView1.setSelectedItemPosition(0);
                pickerView2.setSelectedItemPosition(0);
            }

            attachActions(dialog.findViewById(R.id.done), dialog.findViewById(R.id.cancel));
        } else {
            dialog.setContentView(R.layout.confirm_code_dialog_layout);

            pickerView1 = (PickerView) dialog.findViewById(R.id.pickerView1);
            pickerView2 = (PickerView) dialog.findViewById(R.id.pickerView2);
            pickerView3 = (PickerView) dialog.findViewById(R.id.pickerView3);


            /**
             * 0-9
             */
            pickerView1.setItems(Item.sampleItems(), item -> setChangeText(0, item.getText()));
            pickerView1.setSelectedItemPosition(3);
            Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "SpaceMono-Regular.ttf");
            pickerView1.setTypeface(typeface);

            /**
             * 0-9
             */
            pickerView2.setItems(Item.sampleItems(), item -> setChangeText(1, item.getText()));
            pickerView2.setSelectedItemPosition(1);
            pickerView2.setTypeface(typeface);

            /**
             * 0-9
             */
            pickerView3.setItems(Item.sampleItems(), item -> setChangeText(2, item.getText()));
            pickerView3.setSelectedItemPosition(5);
            pickerView3.setTypeface(typeface);

            // No length check here: a preset shorter than three throws inside substring, and the
            // catch leaves the wheels as far as they got.
            if (!TextUtils.isEmpty(_defaltString)) {
                try {
                    pickerView1.setSelectedItemPosition(Integer.parseInt(_defaltString.substring(0, 1)));
                    pickerView2.setSelectedItemPosition(Integer.parseInt(_defaltString.substring(1, 2)));
                    pickerView3.setSelectedItemPosition(Integer.parseInt(_defaltString.substring(2, 3)));
                } catch (Exception e) {
                }
            }

            attachActions(dialog.findViewById(R.id.done), dialog.findViewById(R.id.cancel));
        }
        return dialog;
    }


    /**
     * position 0-4 selects digit1-digit5. Any other value changes nothing but is still logged.
     */
    private void setChangeText(int position,String digitText){
        switch (position){
            case 0:
                digit1 = digitText;
                break;
            case 1:
                digit2 = digitText;
                break;
            case 2:
                digit3 = digitText;
                break;
            case 3:
                digit4 = digitText;
                break;
            case 4:
                digit5 = digitText;
                break;
        }
        // Logs the running frequency reading with a middle dot after every wheel change, whatever
        // the tag.
        Logger.d(digit1 + digit2 + digit3 + "\u00b7" + digit4 + digit5 + " MHz");
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the frequency layout whatever the tag; the wheels read by this class come from
        // the dialog built in createDialog.
        return inflater.inflate(R.layout.confirm_frequency_dialog_layout, container, false);
    }


    /**
     * Joins the digit fields by tag: tag 0 gives five digits around a point, such as 315.49, tag 2
     * two characters, and any other tag three digits.
     */
    public String getSelectedItem() {
        if (tag == 0) {
            return digit1 + digit2 + digit3 + "." + digit4 + digit5;
        }else if(tag == 2) {
            return digit1 + digit2;
        }else {
            return digit1 + digit2 + digit3;
        }
    }
}
