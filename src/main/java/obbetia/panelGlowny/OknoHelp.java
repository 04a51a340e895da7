/*
 * Declares an empty class with no fields or methods.
 */
package obbetia.panelGlowny;

public class OknoHelp {
    
}
