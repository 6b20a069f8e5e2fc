/*
 * Wraps a lambda as a Runnable and invokes it on run(), whichever kind it was given.
 */
package ui.helper

class ActionRunnable : Runnable {

  val action: () -> Unit
  val kind: Int

  constructor(action: () -> Unit, kind: Int) {
    this.action = action
    this.kind = kind
  }

  override fun run() {
    when (kind) {
      0 -> action.invoke()
      else -> action.invoke()
    }
  }
}
