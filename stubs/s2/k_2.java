package s2;

/** Stand-in for the image library's lifecycle: e adds a listener, d removes it. */
public interface k_2
{
    void d(h_2 listener);

    void e(h_2 listener);
}
