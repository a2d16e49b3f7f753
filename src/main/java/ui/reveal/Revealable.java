/*
 * Defines an object with a readable and writable float reveal radius, and a Property adapter that
 * reads and writes that radius by name.
 */
package ui.reveal;

import android.util.Property;

public interface Revealable {

    /**
     * Interface fields are implicitly static and final, so initialize() runs once, when the
     * interface itself is initialized.
     */
    boolean initialized = initialize();

    static boolean initialize() {
        new RevealRadiusProperty();
        return true;
    }

    void setRevealRadius(float radius);

    float getRevealRadius();

    /**
     * As a member of an interface this class is implicitly public and static.
     */
    class RevealRadiusProperty extends Property<Revealable, Float> {
        public RevealRadiusProperty() {
            super(Float.class, "revealRadius");
        }

        @Override
        public Float get(Revealable object) {
            return object.getRevealRadius();
        }

        @Override
        public void set(Revealable object, Float value) {
            // Unboxing a null value here throws NullPointerException.
            object.setRevealRadius(value);
        }
    }

}
