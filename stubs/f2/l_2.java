package f2;

/** Stand-in for the image library's disk cache strategy; a is the default one. */
public final class l_2
{
    public static final l_2 a = new l_2();
}
