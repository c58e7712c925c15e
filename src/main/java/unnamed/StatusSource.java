/*
 * Source of status names that can be told to refresh.
 */
package unnamed;

import java.util.List;

public interface StatusSource {
    List<String> getStatusNames();

    void refresh();
}
