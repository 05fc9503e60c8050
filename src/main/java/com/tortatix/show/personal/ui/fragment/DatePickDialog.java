/*
 * Shows a dialog with one embedded time picker used to choose a start date and an end date, then
 * hands both to a listener. initData builds the picker inside the date_picker container. Each tap
 * on the start or end field rebinds that same picker's select listener before showing it, so the
 * next pick goes to the field tapped last. Tapping OK closes the dialog and reports both dates.
 */
package com.tortatix.show.personal.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tortatix.show.libcommon.base.BaseFragment;
import com.tortatix.show.libcommon.manager.CalendarManager;
import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.libpickerview.TimePickerView;
import com.tortatix.show.personal.R;
import com.tortatix.show.personal.databinding.PersonalDatePickDialogBinding;

import java.util.Date;
import java.util.Objects;

@Route(path = "/group_personal/fragment/date_pick")
public class DatePickDialog extends BaseFragment<PersonalDatePickDialogBinding> implements View.OnClickListener {

    /**
     * Null until initData runs, so onClick depends on initData having run first.
     */
    public TimePickerView timePickerView;
    /**
     * Stays null if the user never picks a start date, and is passed to the listener as it is.
     */
    public Date startDate;
    public Date endDate;

    public IDateSelectListener dateSelectListener;
    public  void setDateSelectListener(IDateSelectListener listener){
        this.dateSelectListener = listener;
    };

    public  void showPicker(FragmentManager manager){
        this.show(manager,"DatePickDialog");
    };

    @Override
    public int getLayoutId() {
        return R.layout.personal_date_pick_dialog;
    }

    public IDateSelectListener getDateSelectListener() {
        return dateSelectListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_date_start) {
            // Rebinding the listener here, not once in initData, is what routes the shared
            // picker's result to the start date; the chosen date is shown in okText.
            timePickerView.setOnTimeSelectListener(date -> {
                if(date != null) {
                    startDate = date;
                    binding.okText.setText(DateTimeUtils.formatDate(date));
                    binding.okText.setTextColor(getResources().getColor(R.color.common_color_222222));
                }
            });
            timePickerView.show();
        } else if (v.getId() == R.id.tv_date_end) {
            // The picked end date is shown in cancelText.
            timePickerView.setOnTimeSelectListener(date -> {
                if(date != null) {
                    endDate = date;
                    binding.cancelText.setText(DateTimeUtils.formatDate(date));
                    binding.cancelText.setTextColor(getResources().getColor(R.color.common_color_222222));
                }
            });
            timePickerView.show();
        } else if(v.getId() == R.id.btn_ok){
            // Dismisses first, allowing state loss so no exception is thrown if state is already
            // saved, then reports; either date may still be null.
            this.dismissAllowingStateLoss();
            if(dateSelectListener != null){
                dateSelectListener.onDateSelected(startDate,endDate);
            }
        }

    }

    @Override
    public void initData(@NonNull View root, @Nullable Bundle savedInstanceState) {
        binding.setClickEvent(this);
        // requireNonNull throws if the fragment has no view yet; the picker is created inside this
        // layout's date_picker container.
        timePickerView = CalendarManager.createTimePickerInGroup(getActivity(), (ViewGroup) Objects.requireNonNull(getView()).findViewById(R.id.date_picker), null);
    }

    public interface IDateSelectListener {
        void onDateSelected(Date startDate, Date endDate);
    }
}
