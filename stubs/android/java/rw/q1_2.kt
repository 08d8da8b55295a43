// Adapter for a renamed library class: the job kotlinx.coroutines' Job(parent) makes (a CompletableJob child of parent).
package rw

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class q1_2(parent: Job?) : d1_2, CompletableJob by Job(parent)
