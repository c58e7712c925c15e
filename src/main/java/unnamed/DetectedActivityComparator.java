/*
 * Orders DetectedActivity objects by b() from highest to lowest, breaking ties by a() from lowest
 * to highest.
 */
package unnamed;

import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

public final class DetectedActivityComparator
    implements Comparator
{

    public DetectedActivityComparator()
    {
    }

    public int compare(DetectedActivity detectedactivity, DetectedActivity detectedactivity1)
    {
        // The arguments are swapped here to get descending order: b() of 80 against 20 gives a
        // negative result, so the 80 entry sorts first.
        int i = Integer.valueOf(detectedactivity1.b()).compareTo(Integer.valueOf(detectedactivity.b()));
        if(i == 0)
            i = Integer.valueOf(detectedactivity.a()).compareTo(Integer.valueOf(detectedactivity1.a()));
        return i;
    }

    public int compare(Object obj, Object obj1)
    {
        return compare((DetectedActivity)obj, (DetectedActivity)obj1);
    }
}
