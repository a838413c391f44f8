/*
 * Declares a class in the Frames package with no fields or methods.
 */
package Frames;

public class ProfileFrame {

}
