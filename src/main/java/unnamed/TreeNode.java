/*
 * Mutable node with parent and next links, integer fields and HostFragment entries.
 */
package unnamed;

import java.util.ArrayList;

final class TreeNode {
    TreeNode parent;
    TreeNode next;
    int count;
    HostFragment item;
    int start;
    int end;
    int low;
    int high;
    ArrayList<HostFragment> items;
}
