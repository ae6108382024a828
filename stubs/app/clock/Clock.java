// Stand-in for a type of the clock piece (app/clock fragment); called members only.
package app.clock;

public interface Clock {
    long now();
}
