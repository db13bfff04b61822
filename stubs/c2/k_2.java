package c2;

/** Stand-in for the image library's resource encoder type: tells its encode strategy. */
public interface k_2
{
    c_2 a(h_2 options);
}
