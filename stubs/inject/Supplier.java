// Stand-in for a type of the clock piece (app/clock fragment); called members only.
package inject;

public interface Supplier {
    Object get();
}
