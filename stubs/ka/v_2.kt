// Stand-in for Firebase's component container under its shrunk name (not served).
package ka

interface v_2
