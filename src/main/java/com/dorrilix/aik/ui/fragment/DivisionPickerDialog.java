package com.dorrilix.aik.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrilix.aik.R;
import com.dorrilix.aik.bean.Division;
import com.dorrilix.aik.util.SmartAdressParse;
import com.dorrilix.aik.wight.pickerview.ActionListener;
import com.dorrilix.aik.wight.pickerview.BaseDialogFragment;
import com.dorrilix.aik.wight.pickerview.Item;
import com.dorrilix.aik.wight.pickerview.PickerView;
import com.dorrilix.aik.wight.pickerview.PickerViewDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bottom dialog with three wheels, province, city and district (from assets/pca.json); turning one
 * wheel refills the wheels below it.
 */
public class DivisionPickerDialog extends BaseDialogFragment {
    private JSONObject regions;
    private PickerView provinces;
    private PickerView cities;
    private PickerView areas;

    public static DivisionPickerDialog newInstance(int windowWidthPercent, ActionListener actionListener) {
        return newInstance(DivisionPickerDialog.class, windowWidthPercent, actionListener, 0);
    }

    @Override
    protected Dialog createDialog(Bundle savedInstanceState) {
        PickerViewDialog dialog = new PickerViewDialog(getActivity());
        dialog.setContentView(R.layout.division_picker_dialog_layout);
        setup(dialog.findViewById(R.id.division_root));
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.division_picker_dialog_layout, container, false);
        setup(rootView);
        return rootView;
    }

    private void setup(View root) {
        provinces = root.findViewById(R.id.province_picker);
        cities = root.findViewById(R.id.city_picker);
        areas = root.findViewById(R.id.area_picker);
        try {
            regions = SmartAdressParse.regions(requireContext());
        } catch (Exception e) {
            throw new IllegalStateException("assets/pca.json cannot be read", e);
        }
        provinces.setItems(items(regions.keys()), item -> fillCities());
        fillCities();
        attachActions(root.findViewById(R.id.done), root.findViewById(R.id.cancel));
    }

    private void fillCities() {
        cities.setItems(items(regions.optJSONObject(selected(provinces)).keys()), item -> fillAreas());
        fillAreas();
    }

    private void fillAreas() {
        JSONArray list = regions.optJSONObject(selected(provinces)).optJSONArray(selected(cities));
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            items.add(new Item(list.optString(i)));
        }
        areas.setItems(items, null);
    }

    private static List<Item> items(Iterator<String> names) {
        List<Item> items = new ArrayList<>();
        while (names.hasNext()) {
            items.add(new Item(names.next()));
        }
        return items;
    }

    /**
     * Name at the wheel's position, read back from the same data the wheel was filled from.
     */
    private String selected(PickerView picker) {
        Iterator<String> names = (picker == provinces ? regions : regions.optJSONObject(selected(provinces))).keys();
        for (int i = 0; i < picker.getSelectedItemPosition(); i++) {
            names.next();
        }
        return names.next();
    }

    /**
     * The chosen district, its city as parent and the province above that.
     */
    public Division getSelectedDivision() {
        Division province = new Division();
        province.setText(selected(provinces));
        Division city = new Division();
        city.setText(selected(cities));
        city.setParent(province);
        JSONArray list = regions.optJSONObject(province.getText()).optJSONArray(city.getText());
        if (list.length() == 0) {
            return city;
        }
        Division area = new Division();
        area.setText(list.optString(areas.getSelectedItemPosition()));
        area.setParent(city);
        return area;
    }
}
