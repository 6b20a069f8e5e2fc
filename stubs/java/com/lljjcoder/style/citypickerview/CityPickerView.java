// The project's stand-in for the liji CityPicker (com.lljjcoder, not served by any registry): a
// dialog with three lists, province, city and district, read from assets/city_data.json.
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private final ArrayList<ProvinceBean> provinces = new ArrayList<>();
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
        provinces.clear();
        try (InputStream in = context.getAssets().open("city_data.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray ps = new JSONArray(bytes.toString("UTF-8"));
            for (int i = 0; i < ps.length(); i++) {
                JSONObject p = ps.getJSONObject(i);
                ProvinceBean province = new ProvinceBean(p.getString("name"));
                JSONArray cs = p.getJSONArray("cityList");
                for (int j = 0; j < cs.length(); j++) {
                    JSONObject c = cs.getJSONObject(j);
                    CityBean city = new CityBean(c.getString("name"));
                    JSONArray ds = c.getJSONArray("cityList");
                    for (int k = 0; k < ds.length(); k++) {
                        city.getCityList().add(new DistrictBean(ds.getJSONObject(k).getString("name")));
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (Exception e) {
            throw new IllegalStateException("city_data.json", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The stub shows three plain ListViews in an AlertDialog with OK and cancel buttons, where the
     * liji CityPicker shows scrolling wheels in a popup window.
     */
    public void showCityPicker() {
        final int[] picked = new int[3];
        final ListView[] lists = new ListView[3];
        LinearLayout row = new LinearLayout(context);
        float dp = context.getResources().getDisplayMetrics().density;
        int height = (int) (config.getVisibleItems() * 44 * dp);
        for (int i = 0; i < 3; i++) {
            lists[i] = new ListView(context);
            lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            row.addView(lists[i], new LinearLayout.LayoutParams(0, height, 1f));
        }
        fill(lists[0], provinces);
        fill(lists[1], city(picked));
        fill(lists[2], districts(picked));
        lists[0].setOnItemClickListener((parent, view, position, id) -> {
            picked[0] = position;
            picked[1] = 0;
            picked[2] = 0;
            fill(lists[1], city(picked));
            fill(lists[2], districts(picked));
        });
        lists[1].setOnItemClickListener((parent, view, position, id) -> {
            picked[1] = position;
            picked[2] = 0;
            fill(lists[2], districts(picked));
        });
        lists[2].setOnItemClickListener((parent, view, position, id) -> picked[2] = position);
        new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        List<CityBean> cities = city(picked);
                        List<DistrictBean> districts = districts(picked);
                        listener.onSelected(provinces.isEmpty() ? null : provinces.get(picked[0]),
                                cities.isEmpty() ? null : cities.get(picked[1]),
                                districts.isEmpty() ? null : districts.get(picked[2]));
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    private List<CityBean> city(int[] picked) {
        return provinces.isEmpty() ? new ArrayList<>() : provinces.get(picked[0]).getCityList();
    }

    private List<DistrictBean> districts(int[] picked) {
        List<CityBean> cities = city(picked);
        return cities.isEmpty() ? new ArrayList<>() : cities.get(picked[1]).getCityList();
    }

    private <T> void fill(ListView list, List<T> items) {
        ArrayAdapter<T> adapter = config.getCustomItemLayout() != 0
                ? new ArrayAdapter<>(context, config.getCustomItemLayout(),
                        config.getCustomItemTextViewId(), items)
                : new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, items);
        list.setAdapter(adapter);
        if (!items.isEmpty()) {
            list.setItemChecked(0, true);
        }
    }
}
