/*
 * Holds two public constant int arrays of attribute ids, kept in the order listed here.
 */
package attributes.chip;

public final class ChipAttributeIds {
   	public static final int[] chipStyleable = new int[]{2130903532, 2130903872};
   	public static final int[] chipStyleableExtra 
   		= new int[]{16842931, 2130903542, 2130903543, 
   						2130903544, 2130903596, 2130903607, 2130903608};

}
