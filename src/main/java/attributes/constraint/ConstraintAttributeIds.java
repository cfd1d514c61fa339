/*
 * Holds one public constant int array of attribute ids, in the order listed here.
 */
package attributes.constraint;

public final class ConstraintAttributeIds {	
   	public static final int[] constraintStyleable = new int[]{16842948, 16842987, 16842993, 
   		2130903413, 2130903414, 2130903415, 2130903416, 2130903417, 
   		2130903541, 2130903803, 2130903848, 2130903859};
}
