// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview), whose 2.x
// line Maven Central does not serve: a calendar view showing one month (or one week in
// CalendarMode.WEEKS) with arrows to move between periods inside the minimum/maximum dates, a
// single selection, day decorators, and date-selected / month-changed listeners.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.TemporalAdjusters;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final LinearLayout weekDayRow;
    private final LinearLayout grid;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final int accentColor;

    private State state = new State(WeekFields.of(Locale.getDefault()).getFirstDayOfWeek(), CalendarMode.MONTHS, null, null);
    private LocalDate shown = LocalDate.now();
    private CalendarDay selected;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedValue value = new TypedValue();
        accentColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                ? value.data : Color.parseColor("#1428A0");

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previous = cell("\u2039");
        next = cell("\u203A");
        title = cell("");
        previous.setOnClickListener(v -> move(-1));
        next.setOnClickListener(v -> move(1));
        header.addView(previous, new LayoutParams(0, dp(48), 1));
        header.addView(title, new LayoutParams(0, dp(48), 5));
        header.addView(next, new LayoutParams(0, dp(48), 1));
        addView(header);
        weekDayRow = new LinearLayout(context);
        addView(weekDayRow);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        render();
    }

    /** The calendar's settings; change them with state().edit()...commit(). */
    public State state() {
        return state;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.monthListener = listener;
    }

    /** Selects the day and shows its period; no listener is called, as for any change from code. */
    public void setSelectedDate(LocalDate date) {
        selected = CalendarDay.from(date);
        if (date != null) shown = date;
        render();
    }

    public CalendarDay getSelectedDate() {
        return selected;
    }

    private LocalDate periodStart(LocalDate date) {
        if (state.mode == CalendarMode.WEEKS) {
            return date.with(TemporalAdjusters.previousOrSame(state.firstDayOfWeek));
        }
        return date.withDayOfMonth(1);
    }

    private LocalDate periodEnd(LocalDate start) {
        return state.mode == CalendarMode.WEEKS ? start.plusDays(6) : start.plusMonths(1).minusDays(1);
    }

    private boolean periodAllowed(LocalDate start) {
        return (state.minimumDate == null || !periodEnd(start).isBefore(state.minimumDate.getDate()))
                && (state.maximumDate == null || !start.isAfter(state.maximumDate.getDate()));
    }

    private void move(int step) {
        LocalDate start = periodStart(shown);
        LocalDate target = state.mode == CalendarMode.WEEKS ? start.plusWeeks(step) : start.plusMonths(step);
        if (!periodAllowed(target)) return;
        shown = target;
        render();
        if (monthListener != null) monthListener.onMonthChanged(this, CalendarDay.from(target));
    }

    private void render() {
        if (state.minimumDate != null && shown.isBefore(state.minimumDate.getDate())) shown = state.minimumDate.getDate();
        if (state.maximumDate != null && shown.isAfter(state.maximumDate.getDate())) shown = state.maximumDate.getDate();
        LocalDate start = periodStart(shown);
        LocalDate month = shown.withDayOfMonth(1);
        title.setText(month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.getYear());
        previous.setEnabled(periodAllowed(state.mode == CalendarMode.WEEKS ? start.minusWeeks(1) : start.minusMonths(1)));
        next.setEnabled(periodAllowed(state.mode == CalendarMode.WEEKS ? start.plusWeeks(1) : start.plusMonths(1)));
        previous.setAlpha(previous.isEnabled() ? 1f : 0.3f);
        next.setAlpha(next.isEnabled() ? 1f : 0.3f);

        weekDayRow.removeAllViews();
        for (int i = 0; i < 7; i++) {
            DayOfWeek day = state.firstDayOfWeek.plus(i);
            weekDayRow.addView(cell(day.getDisplayName(TextStyle.SHORT, Locale.getDefault())), new LayoutParams(0, dp(32), 1));
        }

        grid.removeAllViews();
        LocalDate first = start.with(TemporalAdjusters.previousOrSame(state.firstDayOfWeek));
        int rows = state.mode == CalendarMode.WEEKS ? 1 : 6;
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                LocalDate date = first.plusDays(r * 7L + c);
                boolean inPeriod = state.mode == CalendarMode.WEEKS || date.getMonthValue() == start.getMonthValue();
                row.addView(inPeriod ? dayView(CalendarDay.from(date)) : cell(""), new LayoutParams(0, dp(40), 1));
            }
            grid.addView(row);
        }
    }

    private TextView dayView(CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) text.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView view = cell("");
        view.setText(text);
        boolean enabled = !facade.daysDisabled && day.isInRange(state.minimumDate, state.maximumDate);
        view.setEnabled(enabled);
        if (!enabled) view.setAlpha(0.35f);
        if (day.equals(selected)) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(accentColor);
            view.setBackground(circle);
            view.setTextColor(Color.WHITE);
        } else if (facade.background != null) {
            view.setBackground(facade.background);
        }
        view.setSelected(day.equals(selected));
        view.setTag(day);
        view.setOnClickListener(v -> {
            selected = day;
            render();
            if (dateListener != null) dateListener.onDateSelected(this, day, true);
        });
        return view;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /** The calendar's settings, read-only; edit() starts a change. */
    public class State {
        final DayOfWeek firstDayOfWeek;
        final CalendarMode mode;
        final CalendarDay minimumDate;
        final CalendarDay maximumDate;

        State(DayOfWeek firstDayOfWeek, CalendarMode mode, CalendarDay minimumDate, CalendarDay maximumDate) {
            this.firstDayOfWeek = firstDayOfWeek;
            this.mode = mode;
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private DayOfWeek firstDayOfWeek;
        private CalendarMode mode;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        StateBuilder(State from) {
            firstDayOfWeek = from.firstDayOfWeek;
            mode = from.mode;
            minimumDate = from.minimumDate;
            maximumDate = from.maximumDate;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode calendarMode) {
            mode = calendarMode;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minimumDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maximumDate = date;
            return this;
        }

        public void commit() {
            state = new State(firstDayOfWeek, mode, minimumDate, maximumDate);
            render();
        }
    }
}
