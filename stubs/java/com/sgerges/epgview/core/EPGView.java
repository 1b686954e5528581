// Stand-in for the EPG view library com.sgerges:epg-view (not served by any registry here): a plain
// programme grid. Channels are rows (their views pinned at the left), programmes sit in their row
// by start and end time, half-hour time cells run along the top (pinned while scrolling), and the
// now-line head marks the current time over a vertical line. All views come from the EPGAdapter,
// recycled as convertView when the data changes. Dragging scrolls both ways.
package com.sgerges.epgview.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * setAdapter moves the registered observer to the new adapter, so each updateDataWith on it reruns
 * rebuild, and sets a one-time scroll flag. rebuild pools the old child views by cell type, then
 * has fill turn the adapter's data into Cell records with pixel bounds and adds their views. In
 * those bounds xFor maps a time to 4 dp per minute after the adapter's start time. onMeasure and
 * onLayout give each view exactly its Cell's bounds, and the first layout after setAdapter that
 * has a width and an adapter scrolls to half an hour before now. scrollTo clamps to the content
 * size, and each scroll change re-translates the pinned cells.
 */
public class EPGView extends ViewGroup {

    private static final int CHANNEL = 0;
    private static final int PROGRAM = 1;
    private static final int TIME = 2;
    private static final int NOW_HEAD = 3;
    private static final long MINUTE = 60_000L;
    private static final long TIME_CELL = 30 * MINUTE;

    private final int channelWidth;
    private final int rowHeight;
    private final int headerHeight;
    private final float minuteWidth;
    private final int touchSlop;
    private final Paint nowLinePaint = new Paint();

    private final List<Cell> cells = new ArrayList<>();
    private final Runnable onDataChanged = this::rebuild;
    @Nullable
    private EPGAdapter<?, ?> adapter;
    private long startTime;
    private int contentWidth;
    private int contentHeight;
    private boolean scrollToNowPending;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public EPGView(Context context) {
        this(context, null);
    }

    public EPGView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        channelWidth = Math.round(96 * density);
        rowHeight = Math.round(64 * density);
        headerHeight = Math.round(32 * density);
        minuteWidth = 4 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        nowLinePaint.setColor(Color.RED);
        nowLinePaint.setStrokeWidth(2 * density);
        setWillNotDraw(false);
    }

    public void setAdapter(@Nullable EPGAdapter<?, ?> adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(onDataChanged);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(onDataChanged);
        }
        scrollToNowPending = true;
        rebuild();
    }

    @Nullable
    public EPGAdapter<?, ?> getAdapter() {
        return adapter;
    }

    private void rebuild() {
        List<ArrayDeque<View>> recycled = new ArrayList<>();
        for (int type = CHANNEL; type <= NOW_HEAD; type++) {
            recycled.add(new ArrayDeque<View>());
        }
        for (Cell cell : cells) {
            recycled.get(cell.type).add(cell.view);
        }
        cells.clear();
        removeAllViews();
        if (adapter != null) {
            fill(adapter, recycled);
        }
        for (Cell cell : cells) {
            addView(cell.view);
        }
        applyScroll();
        requestLayout();
        invalidate();
    }

    /** Programmes first, then the pinned channel column and time header drawn over them. */
    private <C, P> void fill(EPGAdapter<C, P> adapter, List<ArrayDeque<View>> recycled) {
        startTime = adapter.getViewStartTime();
        long endTime = adapter.getViewEndTime();
        int sections = adapter.getSectionCount();
        contentWidth = channelWidth + xFor(endTime);
        contentHeight = headerHeight + sections * rowHeight;
        for (int section = 0; section < sections; section++) {
            int top = headerHeight + section * rowHeight;
            for (int position = 0; position < adapter.getProgramCount(section); position++) {
                long start = Math.max(adapter.getStartTimeForProgramAt(section, position), startTime);
                long end = Math.min(adapter.getEndTimeForProgramAt(section, position), endTime);
                if (end <= start) {
                    continue;
                }
                View view = adapter.getViewForProgram(adapter.getProgramAt(section, position),
                        recycled.get(PROGRAM).poll(), this);
                cells.add(new Cell(view, PROGRAM, channelWidth + xFor(start), top,
                        xFor(end) - xFor(start), rowHeight));
            }
        }
        for (int section = 0; section < sections; section++) {
            View view = adapter.getViewForChannel(adapter.getChannelAt(section), recycled.get(CHANNEL).poll(), this);
            cells.add(new Cell(view, CHANNEL, 0, headerHeight + section * rowHeight, channelWidth, rowHeight));
        }
        for (long time = startTime; time < endTime; time += TIME_CELL) {
            View view = adapter.getViewForTimeCell(time, recycled.get(TIME).poll(), this);
            cells.add(new Cell(view, TIME, channelWidth + xFor(time), 0,
                    xFor(Math.min(time + TIME_CELL, endTime)) - xFor(time), headerHeight));
        }
        long now = System.currentTimeMillis();
        if (now >= startTime && now < endTime) {
            View view = adapter.getViewForNowLineHead(recycled.get(NOW_HEAD).poll(), this);
            view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            int width = view.getMeasuredWidth();
            cells.add(new Cell(view, NOW_HEAD, channelWidth + xFor(now) - width / 2, 0, width, headerHeight));
        }
    }

    private int xFor(long time) {
        return Math.round((time - startTime) / (float) MINUTE * minuteWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (Cell cell : cells) {
            cell.view.measure(MeasureSpec.makeMeasureSpec(cell.width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell.height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec),
                resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Cell cell : cells) {
            cell.view.layout(cell.left, cell.top, cell.left + cell.width, cell.top + cell.height);
        }
        if (scrollToNowPending && getWidth() > 0 && adapter != null) {
            scrollToNowPending = false;
            scrollTo(xFor(System.currentTimeMillis() - TIME_CELL), 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        int maxX = Math.max(0, contentWidth - getWidth());
        int maxY = Math.max(0, contentHeight - getHeight());
        super.scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        applyScroll();
    }

    /** Keeps the channel column at the left edge and the time header at the top edge. */
    private void applyScroll() {
        for (Cell cell : cells) {
            if (cell.type == CHANNEL) {
                cell.view.setTranslationX(getScrollX());
            } else if (cell.type == TIME || cell.type == NOW_HEAD) {
                cell.view.setTranslationY(getScrollY());
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        long now = System.currentTimeMillis();
        if (adapter != null && now >= startTime && now < adapter.getViewEndTime()) {
            float x = channelWidth + xFor(now);
            canvas.drawLine(x, getScrollY() + headerHeight, x, contentHeight, nowLinePaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = Math.abs(event.getX() - lastX) > touchSlop || Math.abs(event.getY() - lastY) > touchSlop;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollTo(getScrollX() + Math.round(lastX - event.getX()), getScrollY() + Math.round(lastY - event.getY()));
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    private static final class Cell {
        final View view;
        final int type;
        final int left;
        final int top;
        final int width;
        final int height;

        Cell(View view, int type, int left, int top, int width, int height) {
            this.view = view;
            this.type = type;
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
        }
    }
}
