/*
 * Gives typed access to the calendar_dialog_v2 layout: a MaterialCalendarView and a week-number
 * TextView under a RelativeLayout root. inflate creates the layout and hands its root to bind.
 * bind finds both children by id and passes them to the private constructor. If either child is
 * absent, bind throws a NullPointerException that names the missing id.
 */
package com.selderio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.selderio.R;

public final class CalendarDialogV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView weekNumber;

  private CalendarDialogV2Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull TextView weekNumber) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.weekNumber = weekNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDialogV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDialogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view by hand when asked, so bind sees this layout's root.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.calendar_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDialogV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // A missing view breaks here with id set to that view, and the code after the block turns it
    // into an error.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.weekNumber;
      TextView weekNumber = ViewBindings.findChildViewById(rootView, id);
      if (weekNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CalendarDialogV2Binding((RelativeLayout) rootView, calendarView, weekNumber);
    }
    // getResourceName yields a name such as package:id/weekNumber for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
