// Replacement for the legacy workflow-ui HasModals (com.squareup.workflow.ui.modal, not in the
// served 0.28.0 jars), as its callers here use it: what a ModalContainer shows.
package shadow.com.squareup.workflow.ui.modal

/**
 * A rendering shown as [beneathModals] with [modals] over it, first modal lowest; an empty list
 * shows no modal.
 */
interface HasModals<out BeneathModalsT : Any, out ModalRenderingT : Any> {
  val beneathModals: BeneathModalsT
  val modals: List<ModalRenderingT>
}
