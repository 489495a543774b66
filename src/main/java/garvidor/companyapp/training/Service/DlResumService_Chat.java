/*
 * Service variant that downloads one file, named by name_file, from link into the channel folder,
 * reusing the parent's worker thread, resume logic and progress broadcasts.
 */
package garvidor.companyapp.training.Service;

import android.content.Intent;

import java.io.File;
import java.io.IOException;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.Par_DlResum;

/** Downloads one file of a message or channel post ("link") as "name_file" into the channel folder. */
public class DlResumService_Chat extends DlResumService {

    @Override
    protected int download(Intent job) {
        String name = job.getStringExtra("name_file");
        String link = job.getStringExtra("link");
        // Missing extras end the run as if it were complete, without making any request.
        if (name == null || link == null) return CANCELL_FULL_END_DOWNLOAD;
        Par_DlResum progress = new Par_DlResum();
        progress.setIdfile(name);
        progress.setNamefile(name);
        // Links starting with http are used as they are; others are appended to the file server
        // URL.
        String url = link.startsWith("http") ? link : sharedPreference.get_file_url() + link;
        try {
            fetch(url, new File(Global.getProviderFindFile(this).getActiveDirFileChannel(), name), progress);
        } catch (IOException e) {
            return CANCELL_STOP_INTERNET;
        }
        return CANCELL_FULL_END_DOWNLOAD;
    }
}
