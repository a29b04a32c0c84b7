// Stand-in for the unserved cycler library's old relocated generation (shadow.com.squareup.cycler):
// the annotation that marks its configuration API (a plain marker: outer receivers stay usable).
package shadow.com.squareup.cycler

annotation class RecyclerApiMarker
