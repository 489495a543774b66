// Stand-in for com.mohamadamin:PersianMaterialDateTimePicker's RadialPickerLayout (not served by any registry
// here): the picking surface of TimePickerDialog, here the platform TimePicker, handed to OnTimeSetListener.
package com.mohamadamin.persianmaterialdatetimepicker.time;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TimePicker;

public class RadialPickerLayout extends FrameLayout {
    private final TimePicker timePicker;

    public RadialPickerLayout(Context context) {
        super(context);
        timePicker = new TimePicker(context);
        addView(timePicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    void initialize(int hourOfDay, int minute, boolean is24HourMode) {
        timePicker.setIs24HourView(is24HourMode);
        timePicker.setHour(hourOfDay);
        timePicker.setMinute(minute);
    }

    int getHours() {
        return timePicker.getHour();
    }

    int getMinutes() {
        return timePicker.getMinute();
    }
}
