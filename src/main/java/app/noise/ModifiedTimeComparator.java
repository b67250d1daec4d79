/*
 * Orders objects for sorting in one of three ways chosen by mode. Modes 0 and 1 both compare File
 * objects by lastModified, oldest first, and any other mode compares byte arrays by length and
 * then by content.
 */
package app.noise;

import java.io.File;
import java.util.Comparator;

public final class ModifiedTimeComparator implements Comparator
{
    public final int mode;

    public ModifiedTimeComparator(int mode)
    {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        switch (mode)
        {
        default:
        {
            // Shorter arrays first, then byte by byte
            byte[] bytes = (byte[])obj;
            byte[] bytes1 = (byte[])obj1;
            // Equal lengths fall to a signed byte-by-byte comparison, so {1, -1} sorts before {1,
            // 2} because -1 - 2 is negative.
            if (bytes.length == bytes1.length)
            {
                for (int i = 0; i < bytes.length; i++)
                {
                    byte b = bytes[i];
                    byte b1 = bytes1[i];
                    if (b != b1)
                        return b - b1;
                }
                return 0;
            }
            return bytes.length - bytes1.length;
        }

        case 0:
            return Long.compare(((File)obj).lastModified(), ((File)obj1).lastModified());

        case 1:
            return Long.compare(((File)obj).lastModified(), ((File)obj1).lastModified());
        }
    }
}
