// Stand-in for kotlin-stdlib's facade base the sequence helpers extend: an empty class.
package common;

public class CollectionsBase {
}
