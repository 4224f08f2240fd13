/*
 * Declares an empty class with no fields or methods.
 */
package net.pelsator.app.domain.businessobject.material;

public class VoMaterialTrace {
}
