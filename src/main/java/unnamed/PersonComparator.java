package unnamed;

import java.util.Comparator;

/**
 * Orders persons by name, ignoring case; persons without a name come last.
 */
final class PersonComparator implements Comparator<Avatar> {
    @Override
    public int compare(Avatar x, Avatar y) {
        String xName = PersonUtils.getName(x);
        String yName = PersonUtils.getName(y);
        if (xName == null || yName == null) {
            return xName == null ? (yName == null ? 0 : 1) : -1;
        }
        return xName.compareToIgnoreCase(yName);
    }
}
