/*
 * Plain mutable holder for a name and three int fields, with no behavior.
 */
package unnamed;

public class ResultRecord {
    public String name;
    public int width;
    public int height;
    public int depth;
}
