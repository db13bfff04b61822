package androidx.recyclerview.widget;

/** Stand-in for the grid layout manager: a vertical list. */
public class GridLayoutManager extends LinearLayoutManager
{
    public GridLayoutManager()
    {
        super(null, VERTICAL, false);
    }
}
