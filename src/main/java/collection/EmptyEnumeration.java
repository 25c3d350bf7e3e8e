package collection;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * An enumeration with no elements.
 */
public class EmptyEnumeration<E> implements Enumeration<E> {
    @Override
    public boolean hasMoreElements() {
        // Always false.
        return false;
    }

    @Override
    public E nextElement() {
        // Always throws, since there is never an element to give.
        throw new NoSuchElementException();
    }
}
