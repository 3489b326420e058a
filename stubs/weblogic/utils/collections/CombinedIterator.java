// Stands in for WebLogic Server's weblogic.utils.collections.CombinedIterator: only what this
// project calls.
package weblogic.utils.collections;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * One iterator over the iterators of a list, in order.
 */
public class CombinedIterator implements Iterator {
   private Iterator<Iterator> iterators;
   private Iterator current;

   public CombinedIterator(List iterators) {
      this.iterators = iterators.iterator();
   }

   public boolean hasNext() {
      while ((this.current == null || !this.current.hasNext()) && this.iterators.hasNext()) {
         this.current = this.iterators.next();
      }

      return this.current != null && this.current.hasNext();
   }

   public Object next() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }

      return this.current.next();
   }
}
