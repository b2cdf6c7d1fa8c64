/*
 * Pager adapter that turns the greetings list into grid pages. getCount decides how many pages
 * exist; instantiateItem inflates one page, slices that page's greetings, and gives its GridView
 * an inner adapter that sizes and loads each cell plus a click listener that reports the tapped
 * cell to the pager's listener. Each page view is its own key object, so isViewFromObject compares
 * identity and destroyItem removes that view.
 */
package com.app.boonmi.dynamicviewpager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.app.boonmi.R;
import com.app.boonmi.model.Greetings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Lays the greetings out row x col per page of a DynamicViewPager, in list order. Each page is
 * pageLayout, holding a GridView with id grid; each cell is itemLayout, showing the template image
 * in the ImageView with id image. Rows share the grid's height. The pager's row and col are read
 * once, here in the constructor.
 */
public class DynamicPagerAdapter extends PagerAdapter {

    private Context context;
    private DynamicViewPager pager;
    private int pageLayout;
    private int itemLayout;
    /**
     * Held by reference; each page keeps a subList view of it, so a structural change to this list
     * while pages are shown invalidates their slices.
     */
    private List<Greetings> greetings;
    /**
     * row and col are copied from the pager once, so later setRow or setCol calls do not reach
     * this adapter; row * col must not be 0, or getCount divides by zero.
     */
    private int row;
    private int col;

    public DynamicPagerAdapter(Context context, DynamicViewPager pager, int pageLayout, int itemLayout, List<Greetings> greetings) {
        this.context = context;
        this.pager = pager;
        this.pageLayout = pageLayout;
        this.itemLayout = itemLayout;
        this.greetings = greetings;
        row = pager.getRow();
        col = pager.getCol();
    }

    @Override
    public int getCount() {
        // Rounds up: 9 greetings at 2 x 2 give (9 + 3) / 4 = 3 pages, the last holding one
        // greeting; an empty list gives 0 pages.
        return (greetings.size() + row * col - 1) / (row * col);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int page) {
        View pageView = LayoutInflater.from(context).inflate(pageLayout, container, false);
        final GridView grid = (GridView) pageView.findViewById(R.id.grid);
        // Page 2 at 2 x 2 with 9 greetings starts at 8 and ends at min(12, 9) = 9, so it shows one
        // cell.
        int from = page * row * col;
        final List<Greetings> items = greetings.subList(from, Math.min(from + row * col, greetings.size()));

        grid.setNumColumns(col);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid offers one; otherwise inflates itemLayout
                // through data binding and keeps only its root view.
                View cell = convertView != null ? convertView : DataBindingUtil.inflate(LayoutInflater.from(context), itemLayout, parent, false).getRoot();
                // Splits the grid's inner height among the rows: 600 px, spacing 10 and 2 rows
                // give (600 - 10) / 2 = 295 px per cell.
                int gridHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
                // Before the grid is measured its height is 0, so cells keep the height from
                // itemLayout.
                if (gridHeight > 0) {
                    cell.getLayoutParams().height = (gridHeight - (row - 1) * grid.getVerticalSpacing()) / row;
                }
                // Shows the placeholder while loading and on failure, and caches the decoded image
                // on disk.
                Glide.with(context)
                        .load(items.get(position).getGreeting_template_url())
                        .apply(RequestOptions
                                .placeholderOf(R.mipmap.placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                .error(R.mipmap.placeholder))
                        .into((ImageView) cell.findViewById(R.id.image));
                return cell;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener is read at tap time, so one set after the adapter was created still
                // receives taps.
                if (pager.getPageItemClickListener() != null) {
                    Greetings greeting = items.get(position);
                    // Converts the position within this page to a cell: with 2 columns, position 3
                    // is row 1, column 1.
                    pager.getPageItemClickListener().onPageItemClick(position / col, position % col, greeting.getGreeting_template_id(), greeting);
                }
            }
        });

        // The page must be added to the container here; the returned view is the key the pager
        // later passes to destroyItem.
        container.addView(pageView);
        return pageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the page view that instantiateItem returned.
        container.removeView((View) object);
    }
}
