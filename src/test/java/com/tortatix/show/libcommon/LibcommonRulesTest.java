/*
 * Checks the shared helpers against fixed expectations. These are DateTimeUtils formatting and
 * parsing, OptionsPickerView and TimePickerView driven by setSelectOptions, setTime and simulated
 * finger drags, and TopSimpleItemAdapter's view types and click routing. setUp pins the default
 * time zone to Asia/Shanghai so at() and DateTimeUtils agree on wall times and day bounds, and
 * tearDown restores it. Each test gets a fresh plain Activity as the context the pickers are built
 * on.
 */
package com.tortatix.show.libcommon;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatix.show.libcommon.utlis.DateTimeUtils;
import com.tortatix.show.libcommon.widget.AdapterItem;
import com.tortatix.show.libcommon.widget.AdapterItemBase;
import com.tortatix.show.libcommon.widget.ItemRecyclerViewAdapter;
import com.tortatix.show.libpickerview.BasePickerView;
import com.tortatix.show.libpickerview.OptionsPickerView;
import com.tortatix.show.libpickerview.TimePickerView;
import com.tortatix.show.libpickerview.WheelView;
import com.tortatix.show.module_play.rank.TopSimpleItemAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/** Rules of the shared helpers the jobs rest on: date formats, pickers, the list-item adapter. */
@RunWith(RobolectricTestRunner.class)
public class LibcommonRulesTest {

    /**
     * The default zone is process-wide, so it is kept here and put back in tearDown to keep later
     * tests unaffected.
     */
    private TimeZone savedZone;
    private Activity activity;

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        // This must come before any at() or DateTimeUtils call, since both read the default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * Takes a 1-based month and hands Calendar its 0-based month. For example, at(2021, 3, 8, 0,
     * 0, 0) is 8 March 2021 at midnight.
     */
    private static long at(int y, int m, int d, int h, int min, int s) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the milliseconds and every other field, so the result lands exactly on
        // the given second.
        c.clear();
        c.set(y, m - 1, d, h, min, s);
        return c.getTimeInMillis();
    }

    // ---- (1) DateTimeUtils ----

    @Test
    public void dateFormats() {
        // duration: hours keep counting past 24, minutes/seconds wrap; negative is zero
        assertEquals("01:02:03", DateTimeUtils.formatDuration(3723_000L));
        // 25 × 3600000 + 59999 = 90059999 ms, which gives 25 hours, 0 minutes and 59.999 s. The
        // hours do not wrap to 01, and the 999 ms are cut off rather than rounded up to a minute.
        assertEquals("25:00:59", DateTimeUtils.formatDuration(25 * 3600_000L + 59_999L));
        // Minus five seconds gives zeros rather than a negative reading.
        assertEquals("00:00:00", DateTimeUtils.formatDuration(-5_000L));

        // day bounds: the last millisecond of a day and midnight belong to their own day
        long start = at(2021, 3, 8, 0, 0, 0) / 1000;
        // 23:59:59.999 is the last millisecond of 8 March and still maps back to that day's
        // midnight.
        assertEquals(start, DateTimeUtils.getDayStartSeconds(new Date(at(2021, 3, 8, 23, 59, 59) + 999)));
        assertEquals(start, DateTimeUtils.getDayStartSeconds(new Date(start * 1000)));
        // The end is start + 86399, the last whole second of the day, not the next midnight.
        assertEquals(start + 86399, DateTimeUtils.getDayEndSeconds(new Date(start * 1000)));

        // week of year: Monday starts the week; a week across new year belongs to the year holding most of it
        assertEquals("202053", DateTimeUtils.formatWeekOfYear(at(2021, 1, 3, 23, 0, 0)));
        // Monday 4 January is the first Monday of 2021 and opens week 01.
        assertEquals("202101", DateTimeUtils.formatWeekOfYear(at(2021, 1, 4, 0, 0, 0)));
        // 18 January is two Mondays later, hence week 03.
        assertEquals("202103", DateTimeUtils.formatWeekOfYear(at(2021, 1, 18, 12, 0, 0)));
        // Monday 30 December 2019 starts a week with five of its seven days in 2020, so it counts
        // as 2020's week 01.
        assertEquals("202001", DateTimeUtils.formatWeekOfYear(at(2019, 12, 30, 8, 0, 0)));

        // relative time
        long now = System.currentTimeMillis();
        // getDayStartSeconds returns seconds, so it is scaled back to milliseconds to build
        // "yesterday" below.
        long todayStart = DateTimeUtils.getDayStartSeconds(new Date(now)) * 1000L;
        assertEquals("刚刚", DateTimeUtils.formatRelativeDateTime(now - 30_000L));
        // 5 min 1 s ago reads as "5分钟前", so partial minutes are dropped.
        assertEquals("5分钟前", DateTimeUtils.formatRelativeDateTime(now - 5 * 60_000L - 1_000L));
        // Two hours before today's midnight is 22:00 yesterday.
        assertEquals("昨天 22:00", DateTimeUtils.formatRelativeDateTime(todayStart - 2 * 3600_000L));
        // A date well in the past gets the full date and minutes, without seconds.
        assertEquals("2000-01-02 03:04", DateTimeUtils.formatRelativeDateTime(at(2000, 1, 2, 3, 4, 0)));
        // Parsing reads the string in the default zone, matching at().
        assertEquals(at(2021, 3, 8, 9, 5, 0), DateTimeUtils.parseDateTime("2021-03-08 09:05:00"));
    }

    // ---- (2) pickers ----

    private static void submit(BasePickerView picker) {
        ((LinearLayout) picker.contentContainer.getChildAt(0)).getChildAt(2).performClick();
    }

    /** Drags the wheel up by the given rows (down when negative) and lets go, as a finger would. */
    private static void scrollDown(WheelView wheel, float rows) {
        // All three events share the down time t and are spaced 10 ms apart, a short drag followed
        // by release.
        long t = SystemClock.uptimeMillis();
        // A positive rows value moves the finger up by rows × itemHeight. For example, 1.2 rows
        // settles one item further on, as the assertions below show.
        float y = 300, dy = wheel.itemHeight * rows;
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, y - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, y - dy, 0));
    }

    @Test
    public void optionsPickerReportsLinkedSelection() {
        // The columns are linked: "A" has one child and "B" has three, and each child has its own
        // third-column list, with B3 holding two entries.
        List<String> one = Arrays.asList("A", "B");
        List<List<String>> two = Arrays.asList(Arrays.asList("A1"), Arrays.asList("B1", "B2", "B3"));
        List<List<List<String>>> three = Arrays.asList(
                Arrays.asList(Arrays.asList("A1x")),
                Arrays.asList(Arrays.asList("B1x"), Arrays.asList("B2x"), Arrays.asList("B3x", "B3y")));
        OptionsPickerView<String> picker = new OptionsPickerView<>(activity);
        // The assertions below rely on linkage, with wheel2 and wheel3 reloaded from the chosen
        // parents.
        picker.setPicker(one, two, three, true);
        // Non-cyclic wheels stop at their ends instead of wrapping, which is what the over-drags
        // below expect.
        picker.setCyclic(false);
        int[] got = new int[3];
        // A one-element-per-column array lets the lambda record the result, since it cannot assign
        // locals.
        picker.setOnOptionsSelectListener((a, b, c) -> { got[0] = a; got[1] = b; got[2] = c; });
        picker.show();

        // Choosing (1, 2, 1) loads B's children into wheel2 and B3's two entries into wheel3.
        picker.setSelectOptions(1, 2, 1);
        assertEquals(Arrays.asList("B1", "B2", "B3"), picker.wheel2.items);
        assertEquals(Arrays.asList("B3x", "B3y"), picker.wheel3.items);
        submit(picker);
        assertEquals("[1, 2, 1]", Arrays.toString(got));
        // Submitting also dismisses the picker.
        assertEquals(false, picker.isShowing());

        // scrolling the first column back to "A" rebuilds the others from their first entries
        picker.setSelectOptions(0, 0, 0);
        // From "A" at index 0, a 1.2-row drag settles on "B" at index 1.
        scrollDown(picker.wheel1, 1.2f);
        assertEquals(1, picker.wheel1.getCurrentItem());
        // dragged on past the last row or the first, the wheel stays there when let go
        scrollDown(picker.wheel1, 2.2f);
        assertEquals(1, picker.wheel1.getCurrentItem());
        // A −3.2 drag from index 1 stops at 0 rather than going negative.
        scrollDown(picker.wheel1, -3.2f);
        assertEquals(0, picker.wheel1.getCurrentItem());
        // Back on "B", wheel2 restarts at B1, and one more drag there picks B2. wheel3 then holds
        // only B2x, so the result is (1, 1, 0).
        scrollDown(picker.wheel1, 1.2f);
        scrollDown(picker.wheel2, 1.2f);
        submit(picker);
        assertEquals("[1, 1, 0]", Arrays.toString(got));
        assertEquals(Arrays.asList("B2x"), picker.wheel3.items);
    }

    @Test
    public void timePickerReportsDateAndClampsDay() {
        // The picker shows years, months and days only.
        TimePickerView picker = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH_DAY, null);
        // Years run from 1970 to 2030.
        picker.setRange(1970, 2030);
        picker.setCyclic(false);
        Date[] got = new Date[1];
        picker.setOnTimeSelectListener(date -> got[0] = date);

        picker.setTime(new Date(at(2020, 2, 29, 15, 30, 0)));
        submit(picker);
        // The 15:30 time of day is dropped, and the reported date is that day's midnight.
        assertEquals(at(2020, 2, 29, 0, 0, 0), got[0].getTime());

        // 2021 has no 29 February: the day falls to the 28th
        scrollDown(picker.yearWheel, 1.2f);
        submit(picker);
        assertEquals(at(2021, 2, 28, 0, 0, 0), got[0].getTime());

        // a date past the range stops at the last year
        picker.setTime(new Date(at(2040, 12, 31, 0, 0, 0)));
        submit(picker);
        assertEquals(at(2030, 12, 31, 0, 0, 0), got[0].getTime());
    }

    // ---- (3) list-item adapter ----

    @Test
    public void topAdapterViewTypesAndClicks() {
        List<Integer> clicked = new ArrayList<>();
        List<String> data = Arrays.asList("a", "b", "c", "d", "e");
        // Each row gets a fresh AdapterItemBase that inflates a platform one-line layout and
        // records clicks by position.
        TopSimpleItemAdapter<String> adapter = new TopSimpleItemAdapter<String>(data) {
            @Override
            public AdapterItem<String> createAdapterItem(int viewType) {
                return new AdapterItemBase<String>() {
                    @Override public int getLayoutId() { return android.R.layout.simple_list_item_1; }
                    @Override public void bindData(RecyclerView.ViewHolder holder, String item) { }
                    @Override public void onItemClick(int position) { clicked.add(position); }
                };
            }
        };
        // Five items give three rows, so the top row covers more than one item.
        assertEquals(3, adapter.getItemCount());
        // Row 0 is the top row, and later rows use view type 0.
        assertEquals(TopSimpleItemAdapter.TYPE_TOP, adapter.getItemViewType(0));
        assertEquals(0, adapter.getItemViewType(1));
        assertEquals(0, adapter.getItemViewType(2));

        // The FrameLayout serves only as the parent for inflation.
        ViewGroup parent = new FrameLayout(activity);
        ItemRecyclerViewAdapter.BaseViewHolder<String> holder =
                adapter.onCreateViewHolder(parent, adapter.getItemViewType(2));
        // Row 2 binds "e", data index 4.
        adapter.onBindViewHolder(holder, 2);
        assertEquals("e", holder.data);
        // onItemClick reports the data position 4, not the adapter row 2.
        holder.itemView.performClick();
        assertEquals(Arrays.asList(4), clicked);
    }
}
