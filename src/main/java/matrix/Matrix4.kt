/*
 * Provides static helpers for 4×4 float matrices stored as 16-element arrays indexed [row * 4 +
 * column], plus a Matrix4 wrapper whose equality, hash and text form follow the array's contents.
 * Points are treated as row vectors [x, y, 0, 1] multiplied on the left, so row 3 (elements 12–15)
 * carries translation and column 3 (elements 3, 7, 15) feeds the perspective divisor. multiply,
 * translate and setIdentity overwrite the passed array in place, and transformBounds overwrites
 * the passed rectangle. Every helper does nothing, or returns the point unchanged, when an array
 * has fewer than 16 elements.
 */
package matrix

import com.caverock.androidsvg.y_2

class Matrix4(val values: FloatArray) {
    companion object {
        /**
         * Returns a new array on each call, so callers may mutate it; setIdentity writes the same
         * values into an existing array instead.
         */
        @JvmStatic
        fun identity(): FloatArray = floatArrayOf(
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f,
        )

        // The point is packed as two float bit patterns: x in the high 32 bits, y in the low 32 bits.
        @JvmStatic
        fun transformPoint(point: Long, matrix: FloatArray): Long {
            // Shorter arrays return the input unchanged rather than failing on the indexed reads
            // below.
            if (matrix.size < 16) {
                return point
            }

            // Only the nine entries that affect x, y and w for a z = 0 point are read; the third
            // row and third column play no part.
            val m00 = matrix[0]
            val m01 = matrix[1]
            val m03 = matrix[3]
            val m10 = matrix[4]
            val m11 = matrix[5]
            val m13 = matrix[7]
            val m30 = matrix[12]
            val m31 = matrix[13]
            val m33 = matrix[15]

            // Reverses the packing: the upper 32 bits become x and the masked lower 32 bits become
            // y.
            val x = Float.fromBits((point shr 32).toInt())
            val y = Float.fromBits((point and 0xFFFFFFFFL).toInt())

            // A non-finite perspective divisor collapses the point to the origin.
            val w = (1f / (m03 * x + m13 * y + m33)).let { if (it.isFinite()) it else 0f }
            // Worked example: identity with m30 = 5 and m31 = 7 maps point (1, 2) with w = 1 to
            // outX = 6 and outY = 9.
            val outX = (m00 * x + m10 * y + m30) * w
            val outY = (m01 * x + m11 * y + m31) * w

            // The y bits are masked to 32 bits so the sign extension of a negative y cannot
            // overwrite the x half.
            return (outX.toRawBits().toLong() shl 32) or (outY.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        // Maps the four corners of the rectangle and stores their bounding box back into it.
        @JvmStatic
        fun transformBounds(matrix: FloatArray, bounds: y_2) {
            if (matrix.size < 16) {
                return
            }

            val m00 = matrix[0]
            val m01 = matrix[1]
            val m03 = matrix[3]
            val m10 = matrix[4]
            val m11 = matrix[5]
            val m13 = matrix[7]
            val m30 = matrix[12]
            val m31 = matrix[13]
            val m33 = matrix[15]

            // The rectangle's b, c, d and e fields are read as left, top, right and bottom and
            // written back in the same roles.
            val left = bounds.b
            val top = bounds.c
            val right = bounds.d
            val bottom = bounds.e

            // Each corner uses the same formula as transformPoint, including a zero weight when
            // the divisor is not finite, which puts that corner at the origin and can stretch the
            // box to include it.
            val wLT = (1f / (m03 * left + m13 * top + m33)).let { if (it.isFinite()) it else 0f }
            val xLT = (m00 * left + m10 * top + m30) * wLT
            val yLT = (m01 * left + m11 * top + m31) * wLT

            val wRB = (1f / (m03 * right + m13 * bottom + m33)).let { if (it.isFinite()) it else 0f }
            val xRB = (m00 * right + m10 * bottom + m30) * wRB
            val yRB = (m01 * right + m11 * bottom + m31) * wRB

            val wRT = (1f / (m03 * right + m13 * top + m33)).let { if (it.isFinite()) it else 0f }
            val xRT = (m00 * right + m10 * top + m30) * wRT
            val yRT = (m01 * right + m11 * top + m31) * wRT

            val wLB = (1f / (m03 * left + m13 * bottom + m33)).let { if (it.isFinite()) it else 0f }
            val xLB = (m00 * left + m10 * bottom + m30) * wLB
            val yLB = (m01 * left + m11 * bottom + m31) * wLB

            // Taking min and max over all four corners keeps left ≤ right and top ≤ bottom under
            // flips or rotation; for example m00 = -1 maps x range 1..3 to corners -1 and -3,
            // giving left -3 and right -1.
            bounds.b = minOf(xLT, xRB, xRT, xLB)
            bounds.c = minOf(yLT, yRB, yRT, yLB)
            bounds.d = maxOf(xLT, xRB, xRT, xLB)
            bounds.e = maxOf(yLT, yRB, yRT, yLB)
        }

        @JvmStatic
        fun setIdentity(matrix: FloatArray) {
            if (matrix.size < 16) {
                return
            }

            matrix[0] = 1f
            matrix[1] = 0f
            matrix[2] = 0f
            matrix[3] = 0f
            matrix[4] = 0f
            matrix[5] = 1f
            matrix[6] = 0f
            matrix[7] = 0f
            matrix[8] = 0f
            matrix[9] = 0f
            matrix[10] = 1f
            matrix[11] = 0f
            matrix[12] = 0f
            matrix[13] = 0f
            matrix[14] = 0f
            matrix[15] = 1f
        }

        // Replaces matrix with matrix × other; element [row * 4 + column].
        @JvmStatic
        fun multiply(matrix: FloatArray, other: FloatArray) {
            if (matrix.size < 16) {
                return
            }
            if (other.size < 16) {
                return
            }

            // All inputs are copied to locals before any write because results go into matrix
            // itself; otherwise later entries would read overwritten values, and passing one array
            // as both arguments also works.
            val a00 = matrix[0]
            val a01 = matrix[1]
            val a02 = matrix[2]
            val a03 = matrix[3]
            val a10 = matrix[4]
            val a11 = matrix[5]
            val a12 = matrix[6]
            val a13 = matrix[7]
            val a20 = matrix[8]
            val a21 = matrix[9]
            val a22 = matrix[10]
            val a23 = matrix[11]
            val a30 = matrix[12]
            val a31 = matrix[13]
            val a32 = matrix[14]
            val a33 = matrix[15]

            val b00 = other[0]
            val b01 = other[1]
            val b02 = other[2]
            val b03 = other[3]
            val b10 = other[4]
            val b11 = other[5]
            val b12 = other[6]
            val b13 = other[7]
            val b20 = other[8]
            val b21 = other[9]
            val b22 = other[10]
            val b23 = other[11]
            val b30 = other[12]
            val b31 = other[13]
            val b32 = other[14]
            val b33 = other[15]

            // Each entry is row i of matrix dotted with column j of other; under the row-vector
            // convention, transforming by the result applies matrix first and then other.
            matrix[0] = a00 * b00 + a01 * b10 + a02 * b20 + a03 * b30
            matrix[1] = a00 * b01 + a01 * b11 + a02 * b21 + a03 * b31
            matrix[2] = a00 * b02 + a01 * b12 + a02 * b22 + a03 * b32
            matrix[3] = a00 * b03 + a01 * b13 + a02 * b23 + a03 * b33

            matrix[4] = a10 * b00 + a11 * b10 + a12 * b20 + a13 * b30
            matrix[5] = a10 * b01 + a11 * b11 + a12 * b21 + a13 * b31
            matrix[6] = a10 * b02 + a11 * b12 + a12 * b22 + a13 * b32
            matrix[7] = a10 * b03 + a11 * b13 + a12 * b23 + a13 * b33

            matrix[8] = a20 * b00 + a21 * b10 + a22 * b20 + a23 * b30
            matrix[9] = a20 * b01 + a21 * b11 + a22 * b21 + a23 * b31
            matrix[10] = a20 * b02 + a21 * b12 + a22 * b22 + a23 * b32
            matrix[11] = a20 * b03 + a21 * b13 + a22 * b23 + a23 * b33

            matrix[12] = a30 * b00 + a31 * b10 + a32 * b20 + a33 * b30
            matrix[13] = a30 * b01 + a31 * b11 + a32 * b21 + a33 * b31
            matrix[14] = a30 * b02 + a31 * b12 + a32 * b22 + a33 * b32
            matrix[15] = a30 * b03 + a31 * b13 + a32 * b23 + a33 * b33
        }

        @JvmStatic
        fun translate(matrix: FloatArray, x: Float, y: Float, z: Float) {
            if (matrix.size < 16) {
                return
            }

            val m00 = matrix[0]
            val m01 = matrix[1]
            val m02 = matrix[2]
            val m03 = matrix[3]
            val m10 = matrix[4]
            val m11 = matrix[5]
            val m12 = matrix[6]
            val m13 = matrix[7]
            val m20 = matrix[8]
            val m21 = matrix[9]
            val m22 = matrix[10]
            val m23 = matrix[11]
            val m30 = matrix[12]
            val m31 = matrix[13]
            val m32 = matrix[14]
            val m33 = matrix[15]

            // The new row 3 is x·row0 + y·row1 + z·row2 + row3, which equals a translation matrix
            // multiplied on the left, so the translation applies before the existing transform;
            // identity after translate(2, 3, 0) maps (1, 1) to (3, 4).
            val translatedM00 = m00 * x + m10 * y + m20 * z + m30
            val translatedM01 = m01 * x + m11 * y + m21 * z + m31
            val translatedM02 = m02 * x + m12 * y + m22 * z + m32
            val translatedM03 = m03 * x + m13 * y + m23 * z + m33

            // Rows 0–2 are unaffected by a left-side translation, so only elements 12–15 are
            // written.
            matrix[12] = translatedM00
            matrix[13] = translatedM01
            matrix[14] = translatedM02
            matrix[15] = translatedM03
        }
    }

    /**
     * Compares the arrays element by element, so equality tracks whatever the array holds now,
     * including changes made through the companion helpers.
     */
    override fun equals(other: Any?): Boolean = other is Matrix4 && values.contentEquals(other.values)

    override fun hashCode(): Int = values.contentHashCode()

    /**
     * Prints the 16 values four per line in index order; trimIndent removes only the common
     * indentation, so the | characters stay as row borders.
     */
    override fun toString(): String {
        val v = values
        return """
            |${v[0]} ${v[1]} ${v[2]} ${v[3]}|
            |${v[4]} ${v[5]} ${v[6]} ${v[7]}|
            |${v[8]} ${v[9]} ${v[10]} ${v[11]}|
            |${v[12]} ${v[13]} ${v[14]} ${v[15]}|
        """.trimIndent()
    }
}
