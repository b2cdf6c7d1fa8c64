package com.app.boonmi.dynamicviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.app.boonmi.model.Greetings;

/**
 * A ViewPager whose pages are grids of row x col greetings (see DynamicPagerAdapter). A tap on a
 * cell goes to the page item click listener. Set row and col before creating the adapter.
 */
public class DynamicViewPager extends ViewPager {

    private int row = 2;
    private int col = 2;
    private OnPageItemClickListener pageItemClickListener;

    public DynamicViewPager(Context context) {
        super(context);
    }

    public DynamicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public OnPageItemClickListener getPageItemClickListener() {
        return pageItemClickListener;
    }

    public void setPageItemClickListener(OnPageItemClickListener pageItemClickListener) {
        this.pageItemClickListener = pageItemClickListener;
    }

    public interface OnPageItemClickListener {
        /**
         * row and column of the tapped cell on its page; label is the greeting's template id.
         */
        void onPageItemClick(int row, int column, String label, Greetings greeting);
    }
}
