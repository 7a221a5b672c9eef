/*
 * Computes the closed-form state of a damped spring after a given time. The spring's rest point is
 * position, naturalFrequency is in radians per second and dampingRatio selects among three
 * regimes. computeState returns the new value and velocity packed into a single long.
 */
package animation.runtime;

public final class SpringSimulation {
    public double naturalFrequency;
    public float position;
    public float dampingRatio;

    // Returns the new value in the high 32 bits and the new velocity in the low 32 bits.
    public final long computeState(float value, float velocity, long timeMillis) {
        // The solution is worked relative to the rest point, and position is added back just
        // before packing.
        float displacement = value - position;
        // The elapsed time is converted from milliseconds to seconds, so 500 becomes 0.5.
        double time = timeMillis / 1000.0;
        float damping = this.dampingRatio;
        double dampingSquared = (double) damping * damping;
        double frequency = this.naturalFrequency;
        // decayRate is the shared exponent rate −ζω. For ζ = 0 it is 0, and the under-damped
        // branch then oscillates without decay.
        double decayRate = -damping * frequency;
        double newValue;
        double velocityPart1;
        double velocityPart2;
        double newVelocity;
        if (damping > 1.0F) {
            // Over-damped
            double root = Math.sqrt(dampingSquared - 1) * frequency;
            double gammaPlus = decayRate + root;
            double gammaMinus = decayRate - root;
            double start = displacement;
            // The coefficients are solved from the start conditions A + B = start and A·γ− + B·γ+
            // = velocity, so at time 0 the value equals start and the velocity equals the input
            // velocity.
            double coefficientB = (gammaMinus * start - velocity) / (gammaMinus - gammaPlus);
            double coefficientA = start - coefficientB;
            double minusExponent = gammaMinus * time;
            double minusTerm = Math.exp(minusExponent) * coefficientA;
            double plusExponent = time * gammaPlus;
            newValue = Math.exp(plusExponent) * coefficientB + minusTerm;
            velocityPart1 = Math.exp(minusExponent) * (coefficientA * gammaMinus);
            velocityPart2 = Math.exp(plusExponent) * (coefficientB * gammaPlus);
            newVelocity = velocityPart2 + velocityPart1;
        } else if (damping != 1.0F) {
            // Under-damped
            double one = 1;
            double dampedFrequency = Math.sqrt(one - dampingSquared) * frequency;
            double start = displacement;
            // The sine term is chosen so that the derivative at time 0 equals the input velocity.
            // Only a ratio of exactly 1.0F reaches the critically damped branch below.
            double sinCoefficient = (-decayRate * start + velocity) * (one / dampedFrequency);
            double angle = dampedFrequency * time;
            double exponent = time * decayRate;
            double decay = Math.exp(exponent);
            double cosTerm = Math.cos(angle) * start;
            newValue = (Math.sin(angle) * sinCoefficient + cosTerm) * decay;
            double decay2 = Math.exp(exponent);
            double sinTerm = Math.sin(angle) * (-dampedFrequency * start);
            newVelocity = (Math.cos(angle) * (dampedFrequency * sinCoefficient) + sinTerm) * decay2 + decayRate * newValue;
        } else {
            // Critically damped
            double start = displacement;
            // Example with ζ = 1, ω = 2, start 10, velocity 0 and 500 ms. The coefficient is 20
            // and the exponent is −1, so linear is 0.5·20 + 10 = 20. The value is e⁻¹·20 ≈ 7.36,
            // and the velocity is e⁻¹·20·(−2) + e⁻¹·20 ≈ −7.36.
            double coefficient = frequency * start + velocity;
            double exponent = -frequency * time;
            double linear = time * coefficient + start;
            newValue = Math.exp(exponent) * linear;
            velocityPart1 = Math.exp(exponent) * linear * -this.naturalFrequency;
            velocityPart2 = Math.exp(exponent) * coefficient;
            newVelocity = velocityPart2 + velocityPart1;
        }
        long valueBits = Float.floatToRawIntBits((float) (newValue + position));
        // The velocity bits are masked to 32 bits because a negative int would otherwise
        // sign-extend into the high half. The shift by 32 pushes any sign extension of valueBits
        // out of the long.
        return Float.floatToRawIntBits((float) newVelocity) & 0xffffffffL | valueBits << 32;
    }
}
