// The legacy workflow names Orientation and SoftInputMode (shadow.com.squareup.workflow, not in the
// served 0.28.0 jars): the tree holds the same enums, with the same constants, under
// com.squareup.container.orientation and com.squareup.workflow.pos, so the old names stand for them.
package shadow.com.squareup.workflow

typealias Orientation = com.squareup.container.orientation.Orientation

typealias SoftInputMode = com.squareup.workflow.pos.SoftInputMode
