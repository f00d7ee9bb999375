// Replaces the B4A runtime's Bit keyword.
package anywheresoftware.b4a.keywords;

public class Bit {
    /**
     * Only Xor is available in this stub; B4A's Bit also offers And, Or, Not and the shift
     * methods.
     */
    public static int Xor(int a, int b) {
        return a ^ b;
    }

}
