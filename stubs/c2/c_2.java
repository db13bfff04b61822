package c2;

/** Stand-in for the image library's encode strategy. */
public enum c_2
{
    SOURCE
}
