package s2;

/** Stand-in for the image library's lifecycle listener; a is start. */
public interface h_2
{
    void a();
}
