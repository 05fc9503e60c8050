/*
 * Caches the label list fetched from the server and offers a picker over it. loadLabels clears the
 * cache and requests labels through SocketUtils. A reply with result 0 and at least one item
 * replaces the list and calls onUpdateFinished; any other reply, a parse error or a timeout calls
 * onUpdateAvailable and leaves the list empty. showLabelPicker reads the cached names when it is
 * called, so a load must finish first for the picker to show anything.
 */
package com.tortatix.show.libcommon.manager;

import android.app.Activity;
import android.content.Context;

import com.tortatix.show.fans.http.protos.NewClassProtos;
import com.tortatix.show.libcommon.common.IUpdateListener;
import com.tortatix.show.libcommon.model.LabelInfo;
import com.tortatix.show.libcommon.net.socket.SocketCallbackListener;
import com.tortatix.show.libcommon.net.socket.SocketUtils;
import com.tortatix.show.libcommon.net.socket.WResponse;
import com.tortatix.show.libpickerview.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签管理类
 */
public class LabelManager {

    /**
     * volatile lets the unlocked first check in getInstance see a fully built object.
     */
    public static volatile LabelManager instance;

    public List<LabelInfo> labels = new ArrayList<>();

    public interface OnPickListener {

        void onPick(LabelInfo labelInfo);
    }

    /**
     * Double-checked locking: only the first caller's application context is used, and later
     * contexts are ignored.
     */
    public static LabelManager getInstance(Context context) {
        if (null == instance) {
            synchronized (LabelManager.class) {
                if (null == instance) {
                    instance = new LabelManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public LabelManager(Context context) {

    }

    public List<LabelInfo> getLabels() {
        return labels;
    }

    public void loadLabels(final IUpdateListener updateListener) {
        // The list stays empty from here until a good reply arrives, and stays empty if none does.
        labels.clear();
        SocketUtils.getInstance().getLabels(new SocketCallbackListener() {
            @Override
            public void onResponse(WResponse resp) {

                try {
                    NewClassProtos.GetLabelRsp rsq = NewClassProtos.GetLabelRsp.parseFrom(resp.body);
                    if(rsq.getResult() == 0 && rsq.getListCount() > 0) {
                        List<LabelInfo> labelInfos = new ArrayList<>(rsq.getListCount());
                        for (NewClassProtos.LabelItem item : rsq.getListList()) {
                            labelInfos.add(new LabelInfo(item.getId(), item.getName()));
                        }
                        // A new list object is assigned, so a list taken earlier from getLabels
                        // remains the old one, which was emptied at the start of this load.
                        labels = labelInfos;
                        // The listener is optional, so every branch checks it for null.
                        if(null != updateListener) updateListener.onUpdateFinished();
                    } else {
                        if(null != updateListener) updateListener.onUpdateAvailable();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(null != updateListener) updateListener.onUpdateAvailable();
                }
            }

            @Override
            public void onTimeout() {
                if(null != updateListener) updateListener.onUpdateAvailable();
            }
        });
    }

    public static OptionsPickerView<String> showLabelPicker(final Activity activity, final OnPickListener pickListener) {
        // Picker rows follow the cached list order, so row i is label i.
        List<LabelInfo> labelInfos = getInstance(activity).getLabels();
        List<String> items = new ArrayList<>(labelInfos.size());
        for (LabelInfo item : labelInfos) items.add(item.getName());
        OptionsPickerView<String> pickerView = new OptionsPickerView<>(activity);
        pickerView.setTitle("印象");
        pickerView.setPicker(items);
        pickerView.setCyclic(false);

        pickerView.setOnOptionsSelectListener((options1, option2, options3) -> {
            if (null == pickListener) return;

            // The picked row is looked up in the list current at selection time, not the one used
            // to build the rows.
            pickListener.onPick(getInstance(activity).getLabels().get(options1));
        });

        return pickerView;
    }
}
