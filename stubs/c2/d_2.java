package c2;

import java.io.File;

/** Stand-in for the image library's encoder type: writes data to a file. */
public interface d_2
{
    boolean b(Object data, File file, h_2 options);
}
