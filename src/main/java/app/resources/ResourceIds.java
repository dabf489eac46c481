/*
 * Groups three integer constants under fixed names and adds no other behavior.
 */
package app.resources;

public abstract class ResourceIds {
    public static final int firstAttrId = 2130968619;
    public static final int secondAttrId = 2130968859;
    public static final int thirdAttrId = 2130968994;
}
