package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for the list layout manager: only the orientation that RecyclerView lays out in. */
public class LinearLayoutManager
{
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout)
    {
        this.orientation = orientation;
    }
}
