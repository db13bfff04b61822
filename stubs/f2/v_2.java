package f2;

/** Stand-in for the image library's resource type: holds a decoded value. */
public interface v_2<Z>
{
    Z get();
}
