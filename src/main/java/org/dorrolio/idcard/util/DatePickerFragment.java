/*
 * A dialog fragment that shows a date picker whose allowed range and result target depend on an
 * EnumDatePicker mode. The two-argument constructor sets the mode, and onSaveInstanceState and
 * onCreate carry it across recreation. onCreateDialog opens on today and limits the range to the
 * past year or the next year. onDateSet turns the chosen day into the dd-MMM-yyyy display form and
 * hands it to the filter or enquiry callback set before showing. The callbacks are plain fields
 * that are not saved, so after recreation results are dropped unless they are set again.
 */
package org.dorrolio.idcard.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.dorrolio.idcard.activity.WriteReviewActivity;
import org.dorrolio.idcard.listener.FilterOfferCallBack;
import org.dorrolio.idcard.listener.SendEnquiryCallBack;

public class DatePickerFragment extends DialogFragment
        implements DatePickerDialog.OnDateSetListener {
    private WriteReviewActivity writeReviewActivity;
    private Context context;
    private EnumDatePicker enumDatePicker;
    private FilterOfferCallBack filterOfferCallBack;
    private SendEnquiryCallBack sendEnquiryCallBack;

    /**
     * The framework recreates fragments through the empty constructor, so the mode then has to
     * come from the saved bundle.
     */
    public DatePickerFragment() {

    }

    public DatePickerFragment(Context context, EnumDatePicker enumDatePicker) {
        this.context = context;
        this.enumDatePicker = enumDatePicker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the mode only when the constructor did not supply it, which is the recreated
        // case.
        if (enumDatePicker == null && savedInstanceState != null) {
            enumDatePicker = (EnumDatePicker) savedInstanceState.getSerializable("enumDatePicker");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads, and an enum value is Serializable.
        outState.putSerializable("enumDatePicker", enumDatePicker);
    }

    public void setFilterOfferCallBack(FilterOfferCallBack filterOfferCallBack) {
        this.filterOfferCallBack = filterOfferCallBack;
    }

    public void setSendEnquiryCallBack(SendEnquiryCallBack sendEnquiryCallBack) {
        this.sendEnquiryCallBack = sendEnquiryCallBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Create a new instance of DatePickerDialog and return it
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
        // Bounds sit one second before now, so today stays selectable. Past mode allows the same
        // day a year earlier up to today, and every other mode allows today up to the same day a
        // year later, since c still holds the current time when the year is added.
        if (enumDatePicker == EnumDatePicker.PAST_TRAVEL_DATE) {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
            c.add(Calendar.YEAR, -1);
            datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        } else {
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            c.add(Calendar.YEAR, 1);
            datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        }
        return datePickerDialog;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Do something with the date chosen by the user
        month = month + 1;
        String date;
        Date date1;
        // The picker's month is zero-based, hence the increment above. The string is built without
        // padding, so day 5 and picker month 2 give "5-3-" followed by the year. sdfDatePicker
        // still parses that, and simpleDateFormat renders it with a short month name.
        switch (enumDatePicker) {
            // From and to dates go to separate filterOfferCallBack methods, and nothing is sent
            // when no callback was set.
            case FILTER_OFFER_FROM_DATE:
                date = day + "-" + month + "-" + year;
                try {
                    date1 = DateTimeUtil.sdfDatePicker.parse(date);
                    String format = DateTimeUtil.simpleDateFormat.format(date1);
                    if (filterOfferCallBack != null) {
                        filterOfferCallBack.getFromDate(format);
                    }
                } catch (ParseException e) {
                    // A parse failure is only printed, so no callback is called for that pick.
                    e.printStackTrace();
                }
                break;
            case FILTER_OFFER_TO_DATE:
                 date = day + "-" + month + "-" + year;
                try {
                   date1 = DateTimeUtil.sdfDatePicker.parse(date);
                    String format = DateTimeUtil.simpleDateFormat.format(date1);
                    if (filterOfferCallBack != null) {
                        filterOfferCallBack.getToDate(format);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            // Both travel modes report through the same enquiry method; they differ only in the
            // range allowed in onCreateDialog.
            case TRAVEL_DATE:
                date = day + "-" + month + "-" + year;
                try {
                    date1 = DateTimeUtil.sdfDatePicker.parse(date);
                    String format = DateTimeUtil.simpleDateFormat.format(date1);
                    if (sendEnquiryCallBack != null) {
                        sendEnquiryCallBack.getTravelDate(format);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case PAST_TRAVEL_DATE:
                date = day + "-" + month + "-" + year;
                try {
                    date1 = DateTimeUtil.sdfDatePicker.parse(date);
                    String format = DateTimeUtil.simpleDateFormat.format(date1);
                    if (sendEnquiryCallBack != null) {
                        sendEnquiryCallBack.getTravelDate(format);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;

        }
    }
}
