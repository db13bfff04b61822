package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the recycler list widget: a LinearLayout that, when given an adapter, creates and
 * binds one holder per item and shows all their views in the layout manager's orientation.
 */
public class RecyclerView extends LinearLayout
{
    public RecyclerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean hasFixedSize) {}

    public void setItemViewCacheSize(int size) {}

    public void setLayoutManager(LinearLayoutManager layoutManager)
    {
        setOrientation(layoutManager.orientation);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(d_2 adapter)
    {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++)
        {
            z_2 holder = adapter.e(this);
            adapter.d(holder, i);
            addView(holder.itemView);
        }
    }

    /** Adapter: e creates a holder, d binds it to a position, a counts the items. */
    public abstract static class d_2<VH extends z_2>
    {
        public abstract VH e(RecyclerView parent);

        public abstract void d(VH holder, int position);

        public abstract int a();

        public void c() {}
    }

    /** Holder of one item's view. */
    public abstract static class z_2
    {
        public final View itemView;

        public z_2(View itemView)
        {
            this.itemView = itemView;
        }
    }
}
